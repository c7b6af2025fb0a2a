/*
 * Emits the Dismiss event through the view model's event channel.
 */
package contact

internal suspend fun doneButtonCoroutine(viewModel: ContactViewModel2) {
	with(viewModel) {
		eventChannel.emit(ContactViewModel2.ContactEvent.Dismiss)
	}
}
