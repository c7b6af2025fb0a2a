package contact

internal suspend fun doneButtonCoroutine(viewModel: ContactViewModel) {
	with(viewModel) {
		// Asks observers to dismiss; this is a suspend call because emit may suspend.
		eventChannel.emit(ContactViewModel.ContactEvent.Dismiss)
	}
}
