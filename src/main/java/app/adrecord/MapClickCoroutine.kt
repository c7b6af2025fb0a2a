/*
 * Emits a show-on-map effect with the record's location, but only once details have loaded.
 */
package app.adrecord

internal suspend fun AdRecordViewModel.mapClick() {
    val location = stateHolder.value.details?.location ?: return
    effectChannel.emit(AdRecordViewModel.Effect.ShowLocationOnMap(location))
}
