package app.util

import java.text.NumberFormat

/**
 * A whole number written with the grouping of the device's locale ("150000" gives "150 000" in
 * Polish). Text that is not a whole number, the empty string included, comes back unchanged.
 */
fun String.formatLocalizedNumber(): String =
    toLongOrNull()?.let { NumberFormat.getIntegerInstance().format(it) } ?: this
