/*
 * Sends the back-click event through the register view model's navigation flow.
 */
package app.login

suspend fun RegisterViewModel.onBackClicked() {
    navigation.emit(RegisterViewModel.RegisterEvent.BackClickedEvent)
}
