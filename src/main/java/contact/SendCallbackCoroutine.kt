package contact


internal suspend fun sendCallbackCoroutine(viewModel: ContactViewModel) {
	with(viewModel) {
		// Shows the loader only after the default delay, not right away.
		showLoaderDelayed()
	}
}
