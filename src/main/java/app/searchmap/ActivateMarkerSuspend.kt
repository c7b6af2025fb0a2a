package app.searchmap

import androidx.lifecycle.viewModelScope
import app.grid.MapItem
import app.location.LoaderControl
import app.navigation.DefaultArgs
import app.searchmap.SearchMapViewModel.MarkerRecordWrapper
import app.viewmodel.investment.RecordListItem
import kotlinx.coroutines.launch
import pl.zalvelor.model.searchMap.MarkerAd

suspend fun SearchMapViewModel.activateMarkerSuspend(marker: MapItem) {
    val loader = LoaderControl(false)

    // Two placeholder rows when the marker covers several indices, otherwise one.
    val placeholder = {
        investmentsState.value =
            if (marker.getIndices().size > 1)
                listOf(DefaultArgs.INSTANCE, DefaultArgs.INSTANCE)
            else
                listOf(DefaultArgs.INSTANCE)
    }

    // fill the list with placeholders right away unless loading is already shown
    if (!viewState.loadingState.value) {
        placeholder()
    }

    viewState.loadingState.value = true
    viewModelScope.launch { loader.showLoaderDelayed(placeholder) }

    // Ad markers send their indices as the first id list, others as the second.
    val result = when (marker) {
        is MarkerAd -> searchMapRepository.fetchRecords(marker.getIndices(), emptyList())
        else -> searchMapRepository.fetchRecords(emptyList(), marker.getIndices())
    }

    // On failure this hides the loader, clears the placeholders and resets loadingState before returning.
    val response = result.getOrElse {
        loader.hideLoaderDelayed(400)
        investmentsState.value = null
        viewState.loadingState.value = false
        return
    }
    loader.hideLoaderDelayed(400)
    
    // Null records leave the list state null.
    investmentsState.value = response.records?.let { record ->
        // check if more than one record was returned
        val isMarkerRecordPicker = record.size > 1
        record.map {
            RecordListItem.fromRecordPrimary(it.data).let { item ->
                MarkerRecordWrapper(item, isMarkerRecordPicker)
            }
        }
    }
}
