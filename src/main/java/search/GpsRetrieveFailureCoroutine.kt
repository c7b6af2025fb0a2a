package search

import kotlinx.coroutines.delay

internal suspend fun SearchLocationViewModel.gpsRetrieveFailureCoroutine() {
    delay(10)
    val loaderControl = viewState.value.gpsFetchingLoaderControl
    // Clears any pending delayed show as well as hiding the loader.
    loaderControl.hideLoaderDelayed(0)
    loaderControl.loading.value = false
}
