package search

import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchLocationViewModel.gpsStartCoroutine() {
    val loaderControl = viewState.value.gpsFetchingLoaderControl
    // The loader is shown after a delay rather than at once.
    loaderControl.showLoaderDelayed()
}

/** The start of a GPS fetch as the block the location screen hands to viewModelScope.launch. */
fun GpsStartCoroutine(viewModel: SearchLocationViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.gpsStartCoroutine() }
