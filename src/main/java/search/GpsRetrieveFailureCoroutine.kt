package search

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchLocationViewModel.gpsRetrieveFailureCoroutine() {
    delay(10)
    val loaderControl = viewState.value.gpsFetchingLoaderControl
    // Clears any pending delayed show as well as hiding the loader.
    loaderControl.hideLoaderDelayed(0)
    loaderControl.loaderVisible.value = false
}

/** The failed GPS fetch as the block the location screen hands to viewModelScope.launch. */
fun GpsRetrieveFailureCoroutine(viewModel: SearchLocationViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.gpsRetrieveFailureCoroutine() }
