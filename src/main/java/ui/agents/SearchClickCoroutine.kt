/*
 * Builds search criteria from the current location input and the selected filter, then emits them
 * as a search request.
 */
package ui.agents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pl.zalvelor.model.agents.SearchRequest

fun AgentsSearchViewModel.onSearchClick() {
  viewModelScope.launch {

    val location = SearchRequest.Criteria.Location(
      locationInput.query,
      locationInput.idCity
    )

    // "12" gives 12. A missing filter or a non-numeric value gives a null specialisation id.
    val specializationId = selectedFilter.value?.value?.let { it.toIntOrNull() }

    requestChannel.emit(
      AgentsSearchViewModel.Request.Search(
        SearchRequest.Criteria(
          location = location,
          idSpecialisation = specializationId
        )
      )
    )
  }
}
