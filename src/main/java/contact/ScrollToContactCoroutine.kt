package contact

internal suspend fun scrollToContactCoroutine(viewModel: ContactViewModel) {
	with(viewModel) {
		// Emits ShowPhoneInvalid, nothing else; this is a suspend call because emit may suspend.
		eventChannel.emit(ContactViewModel.ContactEvent.ShowPhoneInvalid)
	}
}
