package joj.dorama.nindzjego

// Brawl section
const val brawlId = "brawlbrawlstars"
