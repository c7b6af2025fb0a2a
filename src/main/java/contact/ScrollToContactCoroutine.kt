package contact

internal suspend fun scrollToContactCoroutine(viewModel: ContactViewModel2) {
	with(viewModel) {
		// The record's screen brings its message form into view; emit may suspend.
		eventChannel.emit(ContactViewModel2.ContactEvent.ScrollToContact)
	}
}
