package welrevex

import analytics2.AnalyticsEvent
import analytics2.RecordTypeMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The suspend lambda the investment ad screen's binding launches for the share button, built
 * from the view model and a completion the binding leaves null. As on the ad screen, a failed
 * share request is only logged; analytics and the share action still follow.
 */
class LoadContactCoroutine(
    private val viewModel: WelreVexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val primary = viewModel._state.value.primary
        viewModel.investmentAdRepository.investmentAdShare(primary.id)
            .onSuccess {
                viewModel.onContactAcknowledged(it)
            }.onFailure {
                Timber.d(it)
            }
        viewModel.analyticsHelper.log(
            AnalyticsEvent.RecordEvent.ShareRecordEvent(
                RecordTypeMapper.toRecordType(primary.type),
                primary.analytics,
                viewModel.argsSource
            )
        )
        viewModel._action.emit(WelreVexViewModel.Action.ShareRecord(primary.share))
    }
}
