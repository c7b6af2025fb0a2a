/*
 * Hides the loader held in viewState.loaderControl, not a freshly created LoaderControl.
 */
package app.searchmap

suspend fun SearchMapViewModel.hideLoaderAction() {
    val loader = viewState.loaderControl
    loader.hideLoader()
}
