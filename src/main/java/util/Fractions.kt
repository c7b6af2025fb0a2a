package util

/**
 * The value kept within 0..1, so it can stand as a fraction of a whole: below 0 gives 0, above 1
 * gives 1, and NaN stays NaN.
 */
fun Float.clampFraction(): Float = coerceIn(0f, 1f)
