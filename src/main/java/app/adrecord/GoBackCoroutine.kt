/*
 * Asks the screen to close by emitting a Dismiss effect.
 */
package app.adrecord

internal suspend fun AdRecordViewModel.goBack() {
    effectChannel.emit(AdRecordViewModel.Effect.Dismiss)
}
