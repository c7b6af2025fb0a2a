@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import app.api.ApiException
import kotlin.coroutines.cancellation.CancellationException

/**
 * A cancelled coroutine is no error to show: the screen that started it is gone or restarting it.
 * Nor is a refusal that names the fields it refuses (invalidParams): the form shows it at those
 * fields, so it brings no error screen or popup.
 */
fun shouldIgnore(throwable: Throwable): Boolean = throwable is CancellationException ||
    throwable is ApiException && !throwable.error?.invalidParams.isNullOrEmpty()
