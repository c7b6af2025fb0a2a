/*
 * Backs the agents search sheet. It loads the specialisation filter from the repository, keeps the
 * chosen location and filter, and passes requests to the screen through a shared flow. The click
 * extensions in this package read locationInput and selectedFilter and emit Request values on
 * requestChannel. Loading waits until firstLoad is started, and a failure goes to the error
 * handler along with a retry.
 */
package ui.agents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AgentsFiltersRepository
import app.location.ErrorViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.zalvelor.model.FilterWrapper
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.agents.SearchRequest

class AgentsSearchViewModel(
  private val agentsFiltersRepository: AgentsFiltersRepository,
  private val errorHandler: ErrorViewModel
) : ViewModel() {

  /**
   * This is public and mutable. onLocationClicked and onSearchClick read its value at the moment
   * each click happens.
   */
  var locationInput: SearchCriteria.Location.Input = SearchCriteria.Location.Input(query = "")
  val requestChannel = MutableSharedFlow<Request>()
  val requestFlow = requestChannel

  val selectedFilter = MutableStateFlow<FilterWrapper.Select?>(null)
  val selectedFilterFlow = selectedFilter

  data class ViewState(
    val locationQuery: String = "",
    val searchButtonVisible: Boolean = false
  )

  /**
   * It is seeded once from locationInput's query at construction, so later changes to
   * locationInput do not update it.
   */
  private val viewState = MutableStateFlow(ViewState(locationQuery = locationInput.query ?: ""))
  val viewStateFlow = viewState

  private suspend fun loadSelectedFilter() {
    val selectedFilterEntity = agentsFiltersRepository.getSpecialisationFilter()
    // The filter stays null until this succeeds, and while it is null onFilterClicked does
    // nothing.
    selectedFilter.value = FilterWrapper.Select(selectedFilterEntity)
  }

  /**
   * The first load, started by the fragment once its sheet shows, so that a failure's popup opens
   * above the sheet.
   */
  val firstLoad: Job

  init {
    // LAZY keeps load from running until firstLoad is started or joined.
    firstLoad = viewModelScope.launch(start = CoroutineStart.LAZY) { load() }
  }

  private fun load() {
    viewModelScope.launch {
      try {
        loadSelectedFilter()
        errorHandler.hidePopupError()
      } catch (e: Throwable) {
        // The lambda lets the user retry loading after a failure
        errorHandler.onErrorPopup(e) {
          // Each retry calls load again, which launches a fresh coroutine.
          load()
        }
      }
    }
  }

  sealed class Request {
    data class Search(val criteria: SearchRequest.Criteria) : Request()
    data class BottomSelectRequest(val filterWrapper: FilterWrapper.Select) : Request()
    data class LocationRequest(val locationInput: SearchCriteria.Location.Input) : Request()
  }

  fun interface Factory {
    fun create(): AgentsSearchViewModel
  }

  interface LocationRequest2 {
    fun viewModel(): AgentsSearchViewModel
  }
}
