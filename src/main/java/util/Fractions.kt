package util

/**
 * The value kept within 0..1, so it can stand as a fraction of a whole: below 0 gives 0, above 1
 * gives 1, and NaN (0 / 0, e.g. a share of a view not laid out yet) gives 0.
 */
fun Float.clampFraction(): Float = if (isNaN()) 0f else coerceIn(0f, 1f)
