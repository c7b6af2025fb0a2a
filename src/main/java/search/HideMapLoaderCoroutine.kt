/*
 * Shows the loader, then asks hideLoaderDelayed to hide it with a 500 delay.
 */
package search

internal suspend fun DrawPolygonViewModel.hideMapLoader() {
    this.isLoaderVisible.value = true
    this.hideLoaderDelayed(500)
}
