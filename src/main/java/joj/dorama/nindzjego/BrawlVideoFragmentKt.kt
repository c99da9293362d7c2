/*
 * Holds the URI scheme prefix used to address the app's raw resources.
 */
@file:JvmName("BrawlVideoFragmentKt")

package joj.dorama.nindzjego

const val BRAWL_RAW = "android.resource://"
