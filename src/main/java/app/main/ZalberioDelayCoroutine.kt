package app.main

import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pl.zalvelor.MainActivity
import app.databinding.SplashBinding

/** Waits out the rest of the 3 second window, then hides the zalberio view. */
fun zalberioDelayCoroutine(activity: MainActivity, binding: SplashBinding): suspend CoroutineScope.() -> Unit = {
    val ctx = activity

    val wait = 3000L - max(ctx.mainViewModel.lastPollMillis - ctx.mainViewModel.pollIntervalMillis, 0L)
    delay(wait)
    binding.zalberioLayout.viewModel.visible.value = false
}
