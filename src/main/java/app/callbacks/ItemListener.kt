package app.callbacks

/**
 * Click and long-click callbacks of a list row: the row's view, its item (null when there is none)
 * and its position.
 */
class ItemListener<V, T>(val onClick: (V, T?, Int) -> Unit, val onLongClick: (V, T?, Int) -> Unit) {
    fun onItemClick(view: V, item: T?, position: Int) = onClick(view, item, position)

    fun onItemLongClick(view: V, item: T?, position: Int) = onLongClick(view, item, position)
}

/**
 * SearchViewModel builds its distance menu's listener under this name; the Java class of the same
 * name is an R8-merged class built from (kind, target).
 */
fun <V, T> MultiPurposeListener(onClick: (V, T?, Int) -> Unit, onLongClick: (V, T?, Int) -> Unit) =
    ItemListener(onClick, onLongClick)
