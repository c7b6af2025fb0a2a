package search

import kotlinx.coroutines.channels.SendChannel

/** Hands an event to the search screen, under the name the search coroutines call it by. */
suspend fun <E> SendChannel<E>.emit(element: E) = send(element)
