/*
 * Sends the callback request with the entered phone, then either hides the loader and reports the
 * failure, or passes the response to the shared listeners and finishes.
 */
package contact

import app.location.LoaderInterface
import app.validation.FieldErrors
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.contact.CallbackRequest

internal suspend fun sendCallbackResponseCoroutine(viewModel: ContactViewModel) {

	val result = with(viewModel) {
		// Throws if contactWrapper or its endpoint is null; a null result ends the function
		// silently.
		roomRepository.sendCallback(contactWrapper?.callbackEndpoint!!,
			contactWrapper!!.contactId,
			CallbackRequest(CallbackRequest.From(phone.value.toString())))
	} ?: return

	result.exceptionOrNull()
		?.let {
			with(viewModel) {
				LoaderInterface.LoaderDefaults.hideLoaderWithDefaultDelay(viewModel)
				showFailure()
				FieldErrors.FieldErrorUtils.applyApiError(this, "contact", it)
			}
		} ?: run {
		val response = result.getOrThrow() as AcknowledgedResponse

		with(viewModel) {
			sharedViewModel.callback?.invoke(response)
			sharedViewModel.dismissListener?.invoke()
			finishCallbackSend(response)
		}

	}
}
