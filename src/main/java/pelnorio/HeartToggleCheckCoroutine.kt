/*
 * Waits one millisecond, then passes isSelected to sendEventForCallChangeData.
 */
package pelnorio

import kotlinx.coroutines.delay

internal suspend fun PelnoRioViewModel.HeartToggleCheckCoroutine(isSelected: Boolean) {
    delay(1)
    sendEventForCallChangeData(isSelected)
}
