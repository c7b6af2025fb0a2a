/*
 * Loads the details of the primary investment by id and search request. It maps them into the view
 * state and the room filter list, and sends two one-shot actions through eventsChannel. The sum of
 * the three totalAvailable counters, with missing ones taken as 0, together with the label decides
 * whether investment ads are loaded. A failure hands errorHandler a retry that reruns this
 * coroutine from the start.
 */
package pelnorio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pl.zalvelor.model.contact.ContactWrapper
import pl.zalvelor.model.record.SectionItem

internal suspend fun PelnoRioViewModel.GetDetailsCoroutine() {
    val id = state.value.primary.id
    val searchRequest = state.value.searchRequest

    val result = investmentRepository.pelnoRio(id, searchRequest)
    result.onFailure {
        errorHandler.handle {
            viewModelScope.launch { GetDetailsCoroutine() }
        }
    }
    result.onSuccess { record ->
        state.value.loaderControl?.hideLoaderDelayed(500)
        // The heart the user has now, which the card the investment was opened from may not know.
        state.value.primary.heart.value = record.primary.heart
        // For example, counters total 2, active 1 and expired null give 3.
        val totalAvaliable = (record.primary.totalAvailable?.counters?.total ?: 0) + (record.primary.totalAvailable?.counters?.active ?: 0) + (record.primary.totalAvailable?.counters?.expired ?: 0)

        state.value = state.value.copy(
            details = record.details,
            locationItems = record.details.location.description.map {
                SectionItem(
                    it.title,
                    it.text
                )
            },
            descriptionItems = record.details.description.sections.map {
                PelnoRioViewModel.DescriptionSectionsViewState(
                    it.title,
                    it.counter,
                    it.counter?.toString() ?: "",
                    values = it.values
                )
            },
            investmentMoreButtonVisible = true,
            declarativeAdsLabel = record.primary.totalAvailable?.label,
            investmentAdsVisible = totalAvaliable > 0 || record.primary.totalAvailable?.label != "",
            declarativeAdsLabelVisible = totalAvaliable == 0 && record.primary.totalAvailable?.label != ""
        )
        // Rooms are ordered by their order field before mapping, and the fifth argument marks a
        // room as priced when its price is non-empty.
        filtersState.value = record.details.filters.rooms.sortedBy { it.order }.map {
            PelnoRioViewModel.RoomFilterViewState(
                it.label,
                it.price,
                it.value,
                it.selected,
                it.price != "",
                it.formSelect
            )
        }

        eventsChannel.send(
            PelnoRioViewModel.Action.ShowContact(
                ContactWrapper(
                    record.details.contact,
                    record.primary.id,
                    "investment_message",
                    "investment_phone"
                )
            )
        )
        eventsChannel.send(PelnoRioViewModel.Action.ShowLocation(record.details.location))

        // This is the same test as investmentAdsVisible, so ads load exactly when that flag is
        // set.
        if (totalAvaliable > 0 || record.primary.totalAvailable?.label != "") {
            loadInvestmentAds()
        } else if (totalAvaliable == 0 && record.primary.totalAvailable?.label != "") {
            state.value = state.value.copy(
                investmentAds = listOf(
                    PelnoRioViewModel.TextItem(state.value.declarativeAdsLabel ?: "")
                )
            )
        }
    }
}
