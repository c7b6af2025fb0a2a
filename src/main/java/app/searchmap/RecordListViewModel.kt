package app.searchmap

import app.navigation.DefaultArgs
import app.viewmodel.investment.RecordListItem

suspend fun SearchMapViewModel.showNoLocationRecords(ids: List<Int>) {
    // One placeholder row is shown until the fetch finishes.
    adsState.value = listOf(DefaultArgs.INSTANCE)
    val result = searchMapRepository.fetchRecords(ids, emptyList())
    if (result.isSuccess) {
        result.getOrThrow().records?.map {
            RecordListItem.fromRecordPrimary(it.data)
        }.also {
            adsState.value = it
        }
    }
    // On failure the placeholder goes and markerCount is reset.
    if (result.isFailure) {
        adsState.value = emptyList()
        markerCount.value = 0
    }
    // The sheet comes up once its records are in, so it settles at their height.
    clearMarkersAction()
}
