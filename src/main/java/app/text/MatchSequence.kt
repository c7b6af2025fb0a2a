package app.text

/**
 * Lazy sequence of the ranges of [input] that lie between the matches found by [nextSearch].
 *
 * @param input a char sequence.
 * @param startIndex the index at which the first range starts; clamped to the bounds of [input].
 * @param limit the maximum count of ranges to yield. Non-positive value means no limit.
 * @param nextSearch returns the start index and the length of the next match, searching from the given index,
 * or null when there is none.
 */
public class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextSearch: CharSequence.(Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
            // Until item is consumed
        var counter = 0
        // Empty input still yields one empty range, 0..-1.
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex

        private fun calculateNext() {
            // Negative search index: the final range was already yielded.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length) {
                // Reaching the limit-th range, or searching past the end, makes this range the
                // rest of input; limit 2 gives at most two ranges.
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
                nextState = 1
            } else {
                val match = nextSearch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                    nextState = 1
                } else {
                    val (index, length) = match
                    // The match itself is left out: for "a,b" split at "," this yields 0..0, then
                    // 2..2.
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // An empty match would be found again at the same index, so search one
                    // further.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    nextState = 1
                }
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }
    }
}
