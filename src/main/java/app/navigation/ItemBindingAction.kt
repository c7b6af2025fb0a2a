/*
 * Returns a suspend lambda that casts the item to LoaderInterface to show its delayed loader.
 */
package app.navigation

import app.location.LoaderInterface

fun ItemBindingAction(item: AdItem) = suspend {
    (item as LoaderInterface).showLoaderDelayed(100L)
}
