@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import kotlin.coroutines.cancellation.CancellationException

/**
 * A cancelled coroutine is no error to show: the screen that started it is gone or restarting it.
 */
fun shouldIgnore(throwable: Throwable): Boolean = throwable is CancellationException
