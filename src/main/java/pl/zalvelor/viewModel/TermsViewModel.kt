package pl.zalvelor.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.LegalItemsMapper
import app.ui.bindings.TextViewBindingAdapters
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.BR
import pl.zalvelor.R
import pl.zalvelor.model.legal.LegalItemConstants
import pl.zalvelor.model.legal.LegalItemViewState
import pl.zalvelor.model.legal.LegalRef

/**
 * The consents (legal items) shown under the contact, call-back and register forms: their
 * checkboxes, the "check all" row, the "more" text and the links to the documents, which open in
 * the web view.
 */
@HiltViewModel
class TermsViewModel @Inject constructor(
    val legalItemsMapper: LegalItemsMapper
) : ViewModel(), TextViewBindingAdapters.TextSpanOwner {

    sealed class Event {
        data class OpenWebView(override val url: String) : Event(), TermsEvent.OpenUrlEvent
    }

    /**
     * The register screen's names for the same events.
     */
    sealed interface TermsEvent {
        interface OpenUrlEvent : TermsEvent {
            val url: String
        }
    }

    /**
     * The rows of the consents list, as the forms set them from their legal items.
     */
    @JvmField
    val legalItems = MutableLiveData<List<LegalItemViewState>>()

    @JvmField
    val termsBinding = OnItemBind<LegalItemViewState> { itemBinding, _, _ ->
        itemBinding.set(BR.viewState, R.layout.view_terms_item)
            .bindExtra(BR.viewModel, this@TermsViewModel)
    }

    /**
     * Set by the link spans of a row's text. The same tap also reaches the row's click listener,
     * which must then not toggle the checkbox.
     */
    @JvmField
    var linkClicked = false

    /**
     * No replay, so a link tapped while nothing collects opens nothing.
     */
    private val eventsFlow = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = eventsFlow
    val urlEvents = events

    /**
     * Toggles a consent. The "check all" row sets every checkbox to its new value; any other row
     * changes alone and the "check all" row then follows whether all consents are checked. A
     * toggled row loses its error mark.
     */
    fun onLegalItemChecked(item: LegalItemViewState) {
        if (linkClicked) {
            linkClicked = false
            return
        }
        val checked = !item.checked
        val items = legalItems.value.orEmpty()
        legalItems.value = if (item.legalItem == LegalItemConstants.DEFAULT_LEGAL_ITEM) {
            items.map { if (it.checkBoxVisible) it.copy(checked = checked, error = false) else it }
        } else {
            val updated = items.map { if (it == item) it.copy(checked = checked, error = false) else it }
            val allChecked = updated
                .filter { it.checkBoxVisible && it.legalItem != LegalItemConstants.DEFAULT_LEGAL_ITEM }
                .all { it.checked }
            updated.map { if (it.legalItem == LegalItemConstants.DEFAULT_LEGAL_ITEM) it.copy(checked = allChecked) else it }
        }
    }

    /**
     * The terms became visible: the rows are published again so the list shown now binds them.
     */
    fun onTermsShown() {
        legalItems.value = legalItems.value.orEmpty().map { it.copy() }
    }

    // The contact retry action shows the terms again under this name.
    fun reload() = onTermsShown()

    /**
     * A link in a consent's text: its document opens in the web view.
     */
    fun loadLegalRef(legalRef: LegalRef) {
        viewModelScope.launch {
            eventsFlow.emit(Event.OpenWebView(legalRef.url))
        }
    }
}
