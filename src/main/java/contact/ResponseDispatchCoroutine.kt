/*
 * Wraps the send response in a ContactSent event and emits it on eventChannel.
 */
package contact

import pl.zalvelor.model.AcknowledgedResponse

internal suspend fun responseDispatchCoroutine(viewModel: ContactViewModel2, response: AcknowledgedResponse) {
	with(viewModel) {
		eventChannel.emit(ContactViewModel2.ContactEvent.ContactSent(response))
	}
}
