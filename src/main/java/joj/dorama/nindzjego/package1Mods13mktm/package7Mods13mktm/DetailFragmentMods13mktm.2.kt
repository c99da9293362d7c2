package joj.dorama.nindzjego.package1Mods13mktm.package7Mods13mktm

/**
 * Bundle key for the index into the full list parsed from malinka.json.
 */
private const val POSITIONMods13mktm = "position"
