@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import android.content.Context
import android.util.TypedValue

/**
 * Converts dp to pixels with the display metrics of context.
 */
fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
