package app.navigation

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits an event on a screen's event flow under the name the view models' coroutines send their
 * events by; like emit, it suspends until every collector has taken the event.
 */
suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)
