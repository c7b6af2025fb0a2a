/*
 * Emits the ShowLoading event on the view model's event channel.
 */
package contact

internal suspend fun actionDispatchCoroutine(viewModel: ContactViewModel2) {
	with(viewModel) {
		eventChannel.emit(ContactViewModel2.ContactEvent.ShowLoading)
	}
}
