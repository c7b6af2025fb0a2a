/*
 * Holds the state of a contact screen: updateContact loads a ContactWrapper into the view state,
 * the message and email/phone flows, the terms legal items and the room selector list. sendMessage
 * and validateFields check the typed email and phone, then build a MessageRequest and send it
 * through the use case. Results and user actions go out as ContactEvent values on eventChannel.
 * The init block registers callbacks on the shared contact view model, and sendMessage's success
 * path calls that same callback. updateContact must run first, because most other methods
 * dereference contactWrapper and stateLive.value with !!.
 */
package contact

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.logging.ErrorLogger
import app.location.PhonePatterns
import app.location.LoaderDefaults
import app.repository.LegalItemsMapper
import app.repository.StringResolver
import app.zalberio.ContactUseCase
import app.validation.FieldErrors
import app.validation.FieldErrors.FieldErrorUtils
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.contact.ContactWrapper
import pl.zalvelor.model.contact.MessageRequest
import pl.zalvelor.model.legal.LegalItemViewState
import pl.zalvelor.ui.contact.ContactSharedViewModel
import pl.zalvelor.ui.contact.RoomSelectorViewModel
import pl.zalvelor.viewModel.TermsViewModel

class ContactViewModel2 constructor(
    @JvmField val termsViewModel: TermsViewModel,
    private val contactSharedViewModel: ContactSharedViewModel,
    private val roomSelectorViewModel: RoomSelectorViewModel?,
    private val errorRepository: StringResolver,
    private val repository: ContactUseCase,
) : ContactBaseViewModel() {


    /**
     * Starts as null until updateContact sets it; mutableState and viewState expose this same
     * instance.
     */
    val stateLive = MutableLiveData<ViewState>(null)

    override val mutableState: MutableLiveData<ViewState> = stateLive

    override val viewState: LiveData<ViewState> = stateLive

    /**
     * Keys match the ones validateFields writes and FieldErrorUtils reads through getErrorStates;
     * each entry starts with a non-null FieldError.
     */
    private val fields: HashMap<String, MutableStateFlow<FieldErrors.FieldError?>> = HashMap(
        hashMapOf<String, MutableStateFlow<FieldErrors.FieldError?>>(
            "from.email" to MutableStateFlow<FieldErrors.FieldError?>(FieldErrors.FieldError("")),
            "from.phone" to MutableStateFlow<FieldErrors.FieldError?>(FieldErrors.FieldError("")),
        )
    )

    val emailState = MutableStateFlow("")

    val phoneState = MutableStateFlow("")

    val messageState = MutableStateFlow("")

    fun updateContact(contactWrapper: ContactWrapper) {
        this.contactWrapper = contactWrapper
        stateLive.value = ViewState(contactWrapper.contact)

        messageState.value = contactWrapper.contact.message.body

        termsViewModel.legalItems.value =
            LegalItemsMapper.buildLegalItems(contactWrapper.contact.message.legal) as List<LegalItemViewState>

        val rooms = contactWrapper.contact.rooms
        // Nothing is built when the contact has no room options or this screen has no room
        // selector.
        rooms?.options?.let { sortedRooms ->
            roomSelectorViewModel?.let { viewModel ->

                val list = sortedRooms.sortedWith(RoomOptionComparator()).map { room ->
                    RoomSelectorViewModel.ViewState(room.value, room.label, room.selected)
                }

                // Inserts a border between each pair of neighbours, so rooms A, B, C become A,
                // border(A,B), B, border(B,C), C, which is 2n-1 items; a border is marked when
                // either neighbour is checked.
                val newList = mutableListOf<RoomSelectorViewModel.ViewStateItem>()
                list.forEachIndexed { index, item ->
                    newList.add(item)

                    if (index != list.size - 1) {
                        val nextItem = list[index + 1]

                        val divider = RoomSelectorViewModel.ViewStateBorder(
                            listOf(item.value, nextItem.value),
                            item.isChecked || nextItem.isChecked,
                        )

                        newList.add(divider)
                    }
                }
                viewModel.items.value = newList
            }
        }

        // Hours 21 to 7 count as night and 8 to 20 as day: at 20:59 the hour is 20, so it is day,
        // and at 21:00 it is night. Callback availability goes to exactly one of the two flags.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        viewState.value?.contact?.let { contact ->
            if (hour > 20 || hour < 8) {
                // night mode
                stateLive.setValue(
                    viewState.value!!.copy(
                        nightMode = true,
                        callbackNight = contact.callbackAvailable,
                        callbackDay = false
                    )
                )
                // Leaving here keeps the day branch from overwriting the night state.
                return
            }

            // day mode
            stateLive.setValue(
                viewState.value!!.copy(
                    nightMode = false,
                    callbackNight = false,
                    callbackDay = contact.callbackAvailable
                )
            )
        }
    }

    fun setLoading(isLoading: Boolean) {
        stateLive.setValue(
            viewState.value!!.copy(
                notificationsChecked = isLoading
            )
        )
    }

    /**
     * Notification visibility follows the contact's notifications.enabled setting; showTerms then
     * also sets bottomVisible again.
     */
    fun showSentState() {
        stateLive.setValue(
            stateLive.value!!.copy(
                bottomVisible = true,
                notificationsVisible = stateLive.value!!.contact!!.message.notifications.enabled
            )
        )

        showTerms()
    }

    fun showTerms() {
        stateLive.setValue(
            stateLive.value!!.copy(bottomVisible = true, termsVisible = true)
        )
        // Sets termsVisible before telling the terms view model, so the shown state is already in
        // place when it reacts.
        termsViewModel.onTermsShown()
    }

    // The contact bindings' text listener on the phone field shows the terms under this name.
    fun cancel() = showTerms()

    override fun getErrorStates(): HashMap<String, MutableStateFlow<FieldErrors.FieldError?>> {
        return fields
    }

    override fun getTranslator(): StringResolver {
        return errorRepository
    }

    /**
     * This shared flow has no replay, so an event emitted while nothing collects it is dropped;
     * eventFlow hands out this same mutable instance.
     */
    internal val eventChannel = MutableSharedFlow<ContactEvent>()

    val eventFlow = eventChannel

    /**
     * Clears old field errors before validating, so only errors from this attempt remain. It then
     * stops when the base class's hasInput() reports true, and sends otherwise.
     */
    fun sendMessage() {
        FieldErrorUtils.clearAll(this)
        validateFields()

        if (hasInput()) {
            return
        }


        viewModelScope.launch { LoaderDefaults.showLoaderWithDefaultDelay(this@ContactViewModel2) }
        // Borders are dropped and only checked room values are sent; rooms is null when there is
        // no selector or its list has no value.
        val rooms = if (roomSelectorViewModel != null) {
            roomSelectorViewModel.items.value
                ?.filterIsInstance<RoomSelectorViewModel.ViewState>()
                ?.filter { it.isChecked }
                ?.map { it.value }
        } else null

        val idMessage = stateLive.value!!.contact?.message?.idMessage
        val body = messageState.value
        val from = MessageRequest.From(emailState.value, phoneState.value)
        val notifications = stateLive.value!!.notificationsChecked
        // Requires updateContact to have filled legalItems; otherwise the !! throws.
        val legalItems = termsViewModel.legalItems.value!!.map { it.legalItem.name }
        val contactRequest = MessageRequest(
            idMessage,
            body,
            from,
            notifications,
            legalItems,
            rooms
        )

        viewModelScope.launch {
            // A null result from the use case ends the coroutine without running either branch
            // below.
            val result =
                repository.sendMessage(
                    contactWrapper!!.messageEndpoint,
                    contactWrapper!!.contactId,
                    contactRequest
                ) ?: return@launch

            result.fold(
                onSuccess = { response ->
                    if (contactRequest.notifications == true) {
                        eventChannel.emit(ContactEvent.ShowSuccessMessage)
                    }
                    contactSharedViewModel.callback?.invoke(response as AcknowledgedResponse)
                    finishCallbackSend(response as AcknowledgedResponse)
                    eventChannel.emit(ContactEvent.FinishSending)
                },
                onFailure = { e ->
                    LoaderDefaults.hideLoaderWithDefaultDelay(
                        this@ContactViewModel2
                    )
                    finishCallbackSend(null)
                    FieldErrorUtils.applyApiError(this@ContactViewModel2, "contact", e)
                }
            )
        }

    }

    /**
     * Events for the screen to collect from eventFlow.
     */
    sealed class ContactEvent {
        class CallRequested(val phoneNumber: String) : ContactEvent()
        class CallbackRequested(val contactWrapper: ContactWrapper) : ContactEvent()
        object ShowSuccessMessage : ContactEvent()
        class ContactSent(val response: AcknowledgedResponse) : ContactEvent()
        object Dismiss : ContactEvent()
        object FinishSending : ContactEvent()
        object ScrollToContact : ContactEvent()
        object NotificationSaved : ContactEvent()
        object ShowLoading : ContactEvent()
    }

    /**
     * Email and phone are checked separately, so both fields can show an error at once. An empty
     * value gets the "empty" key and a value that fails the pattern gets the "invalid" key.
     */
    private fun validateFields() {
        var errorKey: String? = null

        if (emailState.value.isEmpty()) {
            errorKey = "contact_from_email_empty"
            FieldErrorUtils.setField(this, "from.email", errorRepository.resolve(errorKey))
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()) {
            errorKey = "contact_from_email_invalid"
            FieldErrorUtils.setField(this, "from.email", errorRepository.resolve(errorKey))
        }

        val phone = phoneState.value

        if (phone.isEmpty()) {
            errorKey = "contact_from_phone_empty"
        } else if (!PhonePatterns.PHONE.matcher(phoneState.value).matches()) {
            errorKey = "contact_from_phone_invalid"
        } else {
            // A valid phone leaves here, so the shared setField call below only runs with a phone
            // error key set.
            return
        }

        FieldErrorUtils.setField(this, "from.phone", errorRepository.resolve(errorKey))
    }

    fun callClicked() {
        // The call request result only feeds the shared callback or the debug log. CallRequested
        // is emitted after it in either case.
        viewModelScope.launch {
            val result = repository.callRequest(
                contactWrapper!!.contactId,
                contactWrapper!!.phoneEndpoint
            )
            result?.fold(
                onSuccess = { response ->
                    contactSharedViewModel.callback?.invoke(response as AcknowledgedResponse)
                },
                onFailure = { e ->
                    ErrorLogger.d(e)
                }
            )

            if (contactWrapper!!.contact.phone.number != null) {
                eventChannel.emit(ContactEvent.CallRequested(contactWrapper!!.contact.phone.number!!))
            } else {
                // A contact without a phone number still emits CallRequested, with an empty
                // string.
                eventChannel.emit(ContactEvent.CallRequested(""))
            }
        }
    }

    /**
     * Passes the whole wrapper, which the !! requires to be loaded.
     */
    fun callbackClicked() {
        viewModelScope.launch {
            eventChannel.emit(ContactEvent.CallbackRequested(contactWrapper!!))
        }
    }

    // The contact bar binding's first (call) and second (callback) buttons.
    fun onFirstButtonClick() = callClicked()

    fun onSecondButtonClick() = callbackClicked()

    /**
     * Unchecking does nothing. Only a result of true emits NotificationSaved, so false or null
     * stays silent.
     */
    fun saveNotification(checked: Boolean) {
        viewModelScope.launch {
            if (!checked) {
                return@launch
            }

            val result = repository.saveNotification(
                contactWrapper!!.contactId,
                contactWrapper!!.messageEndpoint
            )
            if (result == true) {
                eventChannel.emit(ContactEvent.NotificationSaved)
            }
        }
    }

    // The dispatch coroutines under the names the callbacks below use.
    private suspend fun responseDispatch(response: AcknowledgedResponse) = responseDispatchCoroutine(this, response)

    private suspend fun actionDispatch() = actionDispatchCoroutine(this)

    /**
     * Replaces any callbacks already on the shared view model. Each call starts its own coroutine
     * in this view model's scope, so the work is cancelled when this view model is cleared.
     */
    init {
        contactSharedViewModel.callback = { response ->
            viewModelScope.launch {
                responseDispatch(response)
            }

        }
        contactSharedViewModel.dismissListener = {
            viewModelScope.launch {
                actionDispatch()
            }
        }
    }

    /**
     * Takes only the terms, shared and room selector view models; the room selector passed here is
     * non-null, though the constructor allows null.
     */
    interface ViewModelFactory {
        fun create(
            termsViewModel: TermsViewModel,
            contactSharedViewModel: ContactSharedViewModel,
            roomSelectorViewModel: RoomSelectorViewModel,
        ): ContactViewModel2
    }

}
