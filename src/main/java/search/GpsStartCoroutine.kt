package search

internal suspend fun SearchLocationViewModel.gpsStartCoroutine() {
    val loaderControl = viewState.value.gpsFetchingLoaderControl
    // The loader is shown after a delay rather than at once.
    loaderControl.showLoaderDelayed()
}
