package app.navigation

/**
 * When false, only the loader is hidden.
 */
fun SaveNotificationAction(boolean: Boolean, viewModel: RecordListViewModel) = suspend {
    if (boolean) {
        when {
            // Missing criteria flags Error without fetching the user.
            viewModel.criteriaLiveData.value == null -> {
                viewModel.viewState.state.value = LoaderState.Error
            }
            viewModel.appDataRepository.userLiveData.value.deviceConnected -> {
                viewModel.checkNotifications()
            }
            else -> {
                val userResult = viewModel.userRepository.fetchUser()

                if (userResult.isSuccess) {
                    viewModel.checkNotifications()
                }

                // A failed fetch flags Error; the loader below is still hidden.
                if (userResult.exceptionOrNull() != null) {
                    viewModel.viewState.state.value = LoaderState.Error
                }
            }
        }
    }

    viewModel.hideLoaderWithDefaultDelay()
}
