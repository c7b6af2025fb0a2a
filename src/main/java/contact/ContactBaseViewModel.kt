package contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.location.LoaderInterface
import app.validation.FieldErrors
import kotlinx.coroutines.flow.MutableStateFlow
import pl.zalvelor.R
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.Gender
import pl.zalvelor.model.contact.Contact
import pl.zalvelor.model.contact.ContactWrapper

abstract class ContactBaseViewModel : ViewModel(), LoaderInterface,
	FieldErrors {

	abstract val viewState: LiveData<ViewState>
	abstract val mutableState: MutableLiveData<ViewState>

	var contactWrapper: ContactWrapper? = null
	var timestamp: Long = 0L
	/**
	 * The pending show, held for LoaderInterface.onShown.
	 */
	private var pendingCallback: (() -> Unit)? = null
	/**
	 * Loading flag exposed as LoaderInterface.loadingState; it starts false.
	 */
	private val callbackEnabled = MutableStateFlow(false)
	// The contact loader's binding reads the loading flag under this name.
	@JvmField val visible: MutableStateFlow<Boolean> = callbackEnabled

	// Loading and error handlers
	suspend fun finishCallbackSend(response: AcknowledgedResponse?) {
		// The loader hide is scheduled with a 500 ms delay before the outcome state is set.
		hideLoaderDelayed(500L)
		// The outcome is shown only when no field has an error; otherwise the field errors stay as
		// the only feedback.
		if (!hasInput()) {
			response?.let {
				// mutableState must already hold a value, or this throws; a null response counts
				// as failure.
				mutableState.value = mutableState.value!!.copy(afterContactActionWrapper = InputLayoutUtils.SUCCESS)
			}
				?: run {
					showFailure()
				}
		}
	}

	// Failure state
	fun showFailure() {
		// Throws if mutableState has no value yet.
		mutableState.value = mutableState.value!!.copy(afterContactActionWrapper = InputLayoutUtils.FAILURE)
	}

	// True when any field holds a non-empty error text
	fun hasInput(): Boolean = errorStates.any { (_, value) -> value.value.text.isNotEmpty() }

	// Clears all field errors
	fun trackView() {
		FieldErrors.FieldErrorUtils.clearAll(this)
	}

	// State resets
	fun resetState() {
		// Returns afterContactActionWrapper to IDLE, which is also the ViewState default.
		mutableState.value = mutableState.value!!.copy(afterContactActionWrapper = InputLayoutUtils.IDLE)
	}

	// LoaderInterface implementation; the show, hide and delayed variants are the interface's own.
	override var onShown: (() -> Unit)?
		get() = pendingCallback
		set(value) {
			pendingCallback = value
		}

	/**
	 * The time stored through shownAt; before the loader is first shown it is 0.
	 */
	override var shownAt: Long
		get() = timestamp
		set(value) {
			timestamp = value
		}

	override val loadingState: MutableStateFlow<Boolean>
		get() = callbackEnabled

	// FieldErrors implementation
	override fun setError(field: String, error: String) {
		FieldErrors.FieldErrorUtils.setField(this, field, error)
	}

	override fun resetField(field: String) {
		FieldErrors.FieldErrorUtils.clearField(this, field)
	}

	// ViewState data class
	data class ViewState(
		val contact: Contact,
		val bottomVisible: Boolean = false,
		val notificationsVisible: Boolean = false,
		val termsVisible: Boolean = false,
		val notificationsChecked: Boolean = false,
		val afterContactActionWrapper: AfterContactActionWrapper = InputLayoutUtils.IDLE,
		val nightMode: Boolean = false,
		val callbackNight: Boolean = false,
		val callbackDay: Boolean = false,
	) {
		/**
		 * Every gender other than male gets the female drawable.
		 */
		val avatarResId: Int
			get() = when (contact.person.gender) {
				Gender.male -> R.drawable.ic_agent_male_95_60
				else -> R.drawable.ic_agent_female_95_60
			}
	}
}
