/*
 * Backs the registration form by loading the register consents from stored JSON into the terms
 * view model, keeping the form's input and error states, and submitting them through the user
 * repository. A failed submit flags unchecked mandatory consents, offers a retry popup and maps
 * the refusal onto field errors. A logged-in result emits navigation events and clears the shared
 * inputs. Name and email are the shared login view model's own flows, so edits here are seen there
 * too.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.ErrorViewModel
import app.location.LoaderInterface
import app.location.hideLoaderWithDefaultDelay
import app.location.showLoaderWithDefaultDelay
import app.repository.LegalItemsMapper
import app.repository.StringResolver
import app.repository.UserRepository
import app.validation.FieldErrors
import com.squareup.moshi.Types
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.zalvelor.model.legal.Legal
import pl.zalvelor.model.legal.LegalItemViewState
import pl.zalvelor.model.user.UserRegisterRequest
import pl.zalvelor.ui.login.LoginSharedViewModel
import pl.zalvelor.viewModel.TermsViewModel

class RegisterViewModel @AssistedInject constructor(
    @Assisted(value = "loginSharedViewModel") private val loginSharedViewModel: LoginSharedViewModel,
    @Assisted(value = "registerTermsViewModel") val termsViewModel: TermsViewModel,
    private val errorRepository: StringResolver,
    private val userRepository: UserRepository,
    private val errorHandler: ErrorViewModel
) : ViewModel(), FieldErrors, LoaderInterface {

    sealed class RegisterEvent {
        object BackClickedEvent : RegisterEvent()
        object ErrorDismissedEvent : RegisterEvent()
        object RegisteredEvent : RegisterEvent()
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(value = "loginSharedViewModel") loginSharedViewModel: LoginSharedViewModel, @Assisted(value = "registerTermsViewModel") termsViewModel: TermsViewModel): RegisterViewModel
    }

    /**
     * Runs at construction; the stored list must hold an entry whose ref is "/user/register", else
     * first() throws and the view model cannot be built.
     */
    init {
        // the legal documents are stored as raw JSON in the app preferences
        val mapper = termsViewModel.legalItemsMapper
        val appDataRepository = mapper.appDataRepository
        val source = appDataRepository.preferences.getString(appDataRepository.legalKey, "").toString()
        // Generics are erased at runtime, so Moshi is given the List<Legal> type explicitly.
        val type = Types.newParameterizedType(List::class.java, Legal::class.java)
        val adapter = app.json.JsonProvider.moshi.adapter<List<Legal>>(type)
        // A parse that yields null fails here with a NullPointerException.
        val allLegals: List<Legal> = adapter.fromJson(source)!!

        val filtered = allLegals.first { it.ref == "/user/register" }
        val items = LegalItemsMapper.buildLegalItems(filtered.items) as List<LegalItemViewState>

        // These items seed the consent checkboxes that registerUser later reads and flags.
        termsViewModel.legalItems.value = items
    }

    override var shownAt: Long = 0L
    override var onShown: (() -> Unit)? = null

    /**
     * The same flow objects as in the shared view model, not copies of their values.
     */
    @JvmField val emailState = loginSharedViewModel.emailState
    @JvmField val nameState = loginSharedViewModel.nameState
    @JvmField val passwordState = MutableStateFlow("")
    /**
     * Used as the user name when nameState is empty.
     */
    @JvmField val fallbackEmailState = MutableStateFlow("")
    private val acceptedTermsState = MutableStateFlow(false)
    val acceptedTerms = acceptedTermsState
    override val loadingState = MutableStateFlow(false)

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event sent with no collector is dropped.
     */
    private val _navigation = MutableSharedFlow<RegisterEvent>()
    val navigation = _navigation

    /**
     * The two inputs' error states; the form's own is added below.
     */
    private val errorStates = hashMapOf("name" to MutableStateFlow(
    FieldErrors.FieldError(""))
    , "password" to MutableStateFlow(
        FieldErrors.FieldError("")))

    init {
        // The form's own error, shown as text under the password: a refused consent ("legal"), or
        // a refusal of a field the form has no input for.
        errorStates["form"] = MutableStateFlow(FieldErrors.FieldError(""))
    }

    override fun getErrorStates() = errorStates
    override fun getTranslator() = errorRepository
    /**
     * Keys with no error state of their own fall back to "form", so setError("email", msg) lands
     * under the password text, since only name, password and form exist.
     */
    override fun setError(key: String, error: String) = FieldErrors.FieldErrorUtils.setField(this, if (key in errorStates) key else "form", error)
    /**
     * Unlike setError, the key is passed on as given.
     */
    override fun resetField(key: String) = FieldErrors.FieldErrorUtils.clearField(this, key)

   fun registerUser() {
        val userName = if (nameState.value.isNotEmpty()) {
            nameState.value
        } else {
            fallbackEmailState.value
        }

        viewModelScope.launch {
            // The loader runs in its own child coroutine, so the register call below is not held
            // back while it waits.
            viewModelScope.launch { showLoaderWithDefaultDelay() }

            // The request lists the names of checked consents, leaving out the "check_all" item.
            val result = userRepository.register(UserRegisterRequest(
                userName,
                emailState.value,
                passwordState.value,
                termsViewModel.legalItems.value.orEmpty().filter { it.checked }.filterNot { it.legalItem.name == "check_all" }.map { it.legalItem.name }
            ))

            val error = result.exceptionOrNull()
            if (error != null) {
                // Every failure, whatever its cause, re-flags the mandatory consents still
                // unchecked.
                val requiredItems = termsViewModel.legalItems.value.orEmpty().filter { it.legalItem.mandatory == true }
                val checkedRequiredItems = requiredItems.filter { it.checked }
                // mark every required but unchecked item as erroneous
                val legalItems = termsViewModel.legalItems
                // Required items left unchecked get error; every other item is kept unchanged.
                legalItems.value = legalItems.value.orEmpty().map {
                    if (!it.checked && it.legalItem.mandatory == true) it.copy(error = true) else it
                }
                requiredItems.size
                checkedRequiredItems.size
                // The retry action re-runs registerUser with the inputs as they are at that
                // moment.
                errorHandler.onErrorPopup(error) { registerUser() }
                hideLoader(500L)
                // Errors of an earlier attempt go; this refusal's show at their fields.
                FieldErrors.clearAll(this@RegisterViewModel)
                // The refusal's details are mapped onto field errors for the "user_register"
                // request.
                handleFieldErrors("user_register", error)
                return@launch
            }

            // This cannot throw, because the failure case has already returned above.
            val user = result.getOrThrow()

            hideLoaderWithDefaultDelay()

            val loggedIn = user.loggedIn

            // Only a logged-in user moves on; otherwise the loader is hidden and the form stays as
            // it is.
            when {
                loggedIn -> {
                    acceptedTermsState.value = true
                    // RegisteredEvent goes first, ErrorDismissedEvent follows a second later, and
                    // only then are the shared inputs cleared.
                    _navigation.emit(RegisterEvent.RegisteredEvent)
                    delay(1000)
                    _navigation.emit(RegisterEvent.ErrorDismissedEvent)
                    this@RegisterViewModel.loginSharedViewModel.clearInputs()
                }
            }
        }
    }
}
