package app.login

/**
 * Suspends until every current collector has taken the event.
 */
suspend fun RegisterViewModel.onBackClicked() {
    navigation.emit(RegisterViewModel.RegisterEvent.BackClickedEvent)
}

class BackClickedCoroutine(private val viewModel: LoginEmailViewModel2) {

    /**
     * Puts the recover screen back in IdleState through its event channel.
     */
    suspend fun run() {
        viewModel.eventsChannel.emit(LoginEmailViewModel2.LoginEmailState.IdleState.INSTANCE)
    }
}
