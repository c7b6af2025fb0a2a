/*
 * Shows a list item's loader with a delay of 100; the unchecked cast throws if the item lacks
 * LoaderInterface.
 */
package app.favourites

import app.location.LoaderInterface

private suspend fun FavouriteListItem.itemBindingCoroutine() {
    (this as LoaderInterface).showLoaderDelayed(100L)
}
