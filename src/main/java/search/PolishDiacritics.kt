package search

private const val POLISH_LETTERS = "ąćęłńóśźżĄĆĘŁŃÓŚŹŻ"
private const val LATIN_LETTERS = "acelnoszzACELNOSZZ"

/**
 * The text with each Polish letter replaced by its Latin base letter ("łódź" gives "lodz"), so
 * typed text matches location names with or without diacritics.
 */
fun String.removePolishDiacritics(): String = map { c ->
    val i = POLISH_LETTERS.indexOf(c)
    if (i < 0) c else LATIN_LETTERS[i]
}.joinToString("")
