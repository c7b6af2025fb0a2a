/*
 * Asks the repository to share the record, passing a success result to onAcknowledged and only
 * logging a failure. It then logs analytics and emits the share effect in either case.
 */
package app.adrecord

import analytics2.AnalyticsEvent
import timber.log.Timber

internal suspend fun AdRecordViewModel.share() {
    adRepository.shareAd(stateHolder.value.primary.id)
        .onSuccess {
            onAcknowledged(it)
        }.onFailure {
            Timber.d(it)
        }
    val adTypeShared = when (stateHolder.value.primary.type) {
        "investmentad" -> 3
        "investment" -> 2
        else -> 1
    }
    analyticsHelper.log(
        AnalyticsEvent.RecordEvent.ShareRecordEvent(
            adTypeShared,
            stateHolder.value.primary.analytics,
            argsSource
        )
    )
    effectChannel.emit(AdRecordViewModel.Effect.ShareAd(stateHolder.value.primary.share))
}
