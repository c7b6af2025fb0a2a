/*
 * Shows the view model's loader through the default delayed show helper.
 */
package contact

import app.location.LoaderInterface

internal suspend fun sendCallbackCoroutine(viewModel: ContactViewModel) {
	with(viewModel) {
		LoaderInterface.LoaderDefaults.showLoaderWithDefaultDelay(viewModel)
	}
}
