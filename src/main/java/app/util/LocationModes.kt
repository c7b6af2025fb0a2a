@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

/**
 * The "mode" sent with location queries. The int is an unboxed enum (ordinal + 1): 1 asks for
 * full addresses, 2 for cities only, as the location search screen sets it.
 */
fun languageCode(mode: Int): String = if (mode == 1) "full" else "city"
