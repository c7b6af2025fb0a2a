package pl.zalvelor

import app.location.ErrorViewModel
import app.location.VisibilityState
import app.main.reloadBadgesCoroutine
import app.repository.FavouritesRepository
import app.repository.HeartRepository
import app.repository.NotificationsRepository
import app.repository.StubApi
import app.zalberio.HeartRecordUseCase
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** MainActivity's view model: the bottom bar badges (J02) and the error popup's retry (J06). */
@RunWith(RobolectricTestRunner::class)
// The same sandbox as the job tests: the app's native secrets library loads in one class loader only.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainViewModelTest {
    private lateinit var stub: StubApi

    @Before
    fun start() {
        stub = StubApi()
    }

    @After
    fun stop() = stub.stop()

    private fun model(errorHandler: ErrorViewModel = ErrorViewModel(), ready: VisibilityState = VisibilityState()) =
        MainViewModel(errorHandler, NotificationsRepository(stub.prefs, stub.api), FavouritesRepository(stub.prefs, stub.api), ready)

    @Test
    fun reloadingBadgesPublishesTheServersCounters(): Unit = runBlocking {
        assertTrue(stub.zalbeRio.execute())
        assertTrue(HeartRecordUseCase(HeartRepository(stub.api), stub.prefs).execute(101, "ad", true).getOrThrow())
        // Counters as a stale start would have them: the reload replaces both with the server's.
        stub.prefs.totalHeartsFlow.value = 0
        stub.prefs.totalNotificationsFlow.value = 5
        val model = model()
        reloadBadgesCoroutine(model).invoke(this)
        assertEquals(1, stub.prefs.totalHeartsFlow.value)
        // No saved search yet, so no notification badge.
        assertEquals(0, stub.prefs.totalNotificationsFlow.value)
    }

    @Test
    fun isReadyFollowsTheHandshake(): Unit = runBlocking {
        val ready = VisibilityState()
        val model = model(ready = ready)
        assertFalse(model.isReady.value)
        ready.visibleState.value = true
        assertTrue(model.isReady.value)
    }

    @Test
    fun popupRetryRunsTheFailedCallOnce() {
        val errorHandler = ErrorViewModel()
        val model = model(errorHandler)
        var retries = 0
        errorHandler.onErrorPopup(UnknownHostException("offline")) { retries++ }
        assertTrue(model.errorReporter.value.popupErrorVisible)
        assertTrue(model.errorReporter.value.ctaVisible)
        // What the popup's retry button and a returning network do: hide the popup, rerun the call.
        errorHandler.hidePopupError()
        model.invokeAndClearCallback()
        model.invokeAndClearCallback()
        assertEquals(1, retries)
        assertFalse(model.errorReporter.value.popupErrorVisible)
    }
}
