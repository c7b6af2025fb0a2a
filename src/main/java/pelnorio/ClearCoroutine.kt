package pelnorio

import analytics2.AnalyticsEvent.RecordEvent
import analytics2.RecordTypeMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The suspend lambda the investment screen's binding launches for the share button, built from
 * the view model and a completion the binding leaves null. As on the ad screen, a failed share
 * request is only logged; analytics and the share action still follow.
 */
class ClearCoroutine(
    private val viewModel: PelnoRioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val primary = viewModel.stateRef.value.primary
        viewModel.investmentRepository.investmentShare(primary.id)
            .onSuccess {
                viewModel.onFavouriteResponse(it)
            }.onFailure {
                Timber.d(it)
            }
        viewModel.analyticsHelper.log(
            RecordEvent.ShareRecordEvent(
                RecordTypeMapper.toRecordType(primary.type),
                primary.analytics,
                viewModel.argsSource
            )
        )
        viewModel.eventsChannel.emit(PelnoRioViewModel.Action.ShareAction(primary.share))
    }
}
