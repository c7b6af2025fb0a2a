package viewsupport

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import pl.zalvelor.ui.view.Splash

/**
 * The splash's animation loop, the coroutine body Splash launches in a scope of its own: the icons
 * keep their entrance and pulse until the view model hides the splash, then their running
 * animations are cancelled while the splash fades out.
 */
class SplashAnimationLoop(private val splash: Splash, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::loop.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun loop() {
        splash.viewModel.state.first { visible -> !visible }
        splash.binding.apply {
            listOf(firstImage, secondImage, thirdImage, fourthImage).forEach { it.animate().cancel() }
        }
    }
}
