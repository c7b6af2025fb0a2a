/*
 * Fetches the unit's details and stores them, with derived section lists, in the view model's
 * state, then emits contact and map actions. On failure it shows an error whose retry reruns this
 * load. On success it also copies any search filters into the next search request and starts the
 * record fetch.
 */
package welrevex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pl.zalvelor.model.contact.ContactWrapper
import pl.zalvelor.model.investmentAd.InvestmentAdSearchRequest
import pl.zalvelor.model.record.SectionItem

suspend fun getDetailsCoroutine(viewModel: WelreVexViewModel) {
    // Only a successful fetch updates the heart, and the result then keeps just the details.
    val recordResult =
        viewModel.investmentAdRepository.welreVex(viewModel.stateFlow.value.primary.id)
            // The heart the user has now, which the card the unit was opened from may not know.
            .onSuccess { viewModel.stateFlow.value.primary.heart.value = it.primary.heart }.map { it.details }

    recordResult.onFailure {
        viewModel.errorHandler.showError {
            viewModel.viewModelScope.launch {
                getDetailsCoroutine(viewModel)
            }
        }

        // onFailure is inline, so this returns from the whole function, skipping the filter copy
        // and the record fetch.
        return
    }

    recordResult.onSuccess {
        viewModel.stateFlow.value.loaderControl?.hideLoaderDelayed(500)

        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
            details = it,
            locationItems = it.location.description.map {
                SectionItem(
                    it.title,
                    it.text
                )
            },
            descriptionItems = it.description.sections.map {
                SectionItem(
                    it.title,
                    it.fields.joinToString(separator = "\n")
                )
            }
        )

        val contactWrapper = ContactWrapper(
            contact = it.contact,
            id = viewModel.stateFlow.value.primary.id,
            messageEndpoint = "investment_ad_message",
            phoneEndpoint = "investment_ad_phone",
            callbackEndpoint = "investment_ad_callback"
        )

        viewModel.actionChannel.emit(WelreVexViewModel.Action.ShowContact(contactWrapper))
        viewModel.actionChannel.emit(WelreVexViewModel.Action.ShowLocationOnMap(it.location))
    }

    viewModel.searchCriteria?.let {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
            investmentAdSearchNextRequest = viewModel.stateFlow.value.investmentAdSearchNextRequest.copy(
                criteria = InvestmentAdSearchRequest.InvestmentAdSearchRequestCriteria(
                    filters = it.filters.toMutableList()
                )
            )
        )
    }

    // Launched separately, so this function returns without waiting for the record fetch.
    viewModel.viewModelScope.launch {
        recordFetchCoroutine(viewModel)
    }
}
