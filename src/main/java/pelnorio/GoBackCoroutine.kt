/*
 * Asks the screen to close by sending DismissAction through eventsChannel.
 */
package pelnorio

internal suspend fun PelnoRioViewModel.GoBackCoroutine() {
    eventsChannel.send(PelnoRioViewModel.Action.DismissAction)
}
