/*
 * Passes a heart toggle on to sendEventForCallChangeData after a one-millisecond suspension.
 */
package app.adrecord

import kotlinx.coroutines.delay

internal suspend fun AdRecordViewModel.heartToggle(isChecked: Boolean) {
    delay(1)
    sendEventForCallChangeData(isChecked)
}
