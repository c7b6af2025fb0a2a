package pelnorio

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits value to the screen's events flow under the name its coroutines use; like emit, it
 * suspends until the current collectors have taken it.
 */
internal suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)
