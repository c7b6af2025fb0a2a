package contact

internal suspend fun scrollToContactCoroutine(viewModel: ContactViewModel2) {
	with(viewModel) {
		// Emits ShowPhoneInvalid, nothing else; this is a suspend call because emit may suspend.
		eventChannel.emit(ContactViewModel2.ContactEvent.ShowPhoneInvalid)
	}
}
