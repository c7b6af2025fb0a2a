/*
 * Fetches the full record by the id held in stateHolder, then copies its details, location and
 * description sections and an interest thermometer icon into the state. It then emits a contact
 * effect and a location effect. If the fetch fails, it registers a retry that relaunches the whole
 * load and returns without touching the state.
 */
package app.adrecord

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.model.contact.ContactWrapper
import pl.zalvelor.model.record.SectionItem

internal suspend fun AdRecordViewModel.loadDetails() {
    val phoneWrapper: ContactWrapper
    val result = adRepository.fetchRecord(stateHolder.value.primary.id)
    if (result.isFailure) {
        errorHandler.setRetryCallback {
            viewModelScope.launch { loadDetails() }
        }
        return
    }
    val adRecord = result.getOrNull() ?: return
    // The loader hides after a 500 ms delay, and only when the state holds a loader control.
    stateHolder.value.loaderControl?.hideLoaderDelayed(500L)
    // The heart the user has now, which the card the record was opened from may not know.
    stateHolder.value.primary.heart.value = adRecord.primary.heart
    with(stateHolder.value) {
        stateHolder.value = copy(
            details = adRecord.details,
            locationItems = adRecord.details.location.description.map {
                SectionItem(it.title, it.text)
            },
            descriptionItems = adRecord.details.description.sections.map {
                SectionItem(it.title, it.fields.joinToString("\n"))
            },
            thermometer = when (adRecord.details.interestFactor?.level) {
                "top" -> R.drawable.ad_ic_termometer
                "high" -> R.drawable.ad_ic_termometer_high
                "medium " -> R.drawable.ad_ic_termometer_high
                else -> R.drawable.ad_ic_termometer_high
            }
        )
    }
    phoneWrapper = ContactWrapper(
        adRecord.details.contact,
        adRecord.primary.id,
        "ad_message",
        "ad_phone",
        "ad_callback"
    )
    effectChannel.emit(AdRecordViewModel.Effect.OpenContact(phoneWrapper))
    effectChannel.emit(AdRecordViewModel.Effect.ShowLocation(adRecord.details.location))
}

/**
 * The details load as the view model's init block starts it.
 */
internal suspend fun LoadDetailsCoroutine(viewModel: AdRecordViewModel) = viewModel.loadDetails()
