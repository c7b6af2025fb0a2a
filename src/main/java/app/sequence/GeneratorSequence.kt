/*
 * Lazily yields firstValue, then nextValue of each previous value, ending at the first null.
 */
package app.sequence

internal class GeneratorSequence<T : Any>(private val firstValue: () -> T?, private val nextValue: (T) -> T?) : Sequence<T> {

	/**
	 * Returns an [Iterator] that yields values of the sequence elements.
	 */
	override fun iterator(): Iterator<T> = GeneratorIterator()

	private inner class GeneratorIterator : Iterator<T> {
		// -2 not started, -1 next value pending, 0 exhausted, 1 value ready to return.
		var state: Int = -2
		var current: T? = null

		private fun calcNext() {
			val temp = if (state == -2) firstValue() else nextValue(current!!)
			current = temp
			state = if (temp == null) 0 else 1
		}

		override operator fun hasNext(): Boolean {
			if (state < 0) {
				calcNext()
			}
			return state == 1
		}

		override operator fun next(): T {
			if (state < 0) {
				calcNext()
			}
			if (state == 0) {
				throw java.util.NoSuchElementException()
			}
			val result = current
			// Forces the following call to compute the successor from current.
			state = -1

			@Suppress("UNCHECKED_CAST")
			return result as T
		}
	}
}
