@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import android.content.Context

/**
 * The highest a header is lifted over the content scrolled under it.
 */
private const val MAX_SHADOW_DP = 4f

/**
 * Elevation (px) of a header over content scrolled by scrollY px: it rises with the first pixels
 * of scroll up to 4 dp and stays there; unscrolled content gets no shadow.
 */
fun getShadowHeight(context: Context, scrollY: Int): Float =
    scrollY.toFloat().coerceIn(0f, dpToPx(context, MAX_SHADOW_DP))
