package records

import app.navigation.RecordListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Click on the results list's notifications box (launched by its row binding in the view model's
 * scope): the loader shows, and the list screen asks for the notification permission and saves
 * the search (SaveNotificationAction, which hides the loader again). The scope comes as a plain
 * parameter (a receiver type is not allowed as a supertype); on the JVM both are the same function.
 */
class NotificationsBoxClickJob(
    private val viewModel: RecordListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoaderImmediately()
        viewModel.events.emit(RecordListViewModel.Event.Reset)
    }
}
