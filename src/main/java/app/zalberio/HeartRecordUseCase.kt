/*
 * Records a heart (like) on one of three record kinds and keeps two stored counters and their
 * state flows in step with it. execute moves the secondary counter and then the primary one before
 * sending the add or remove call chosen by type and liked. If that call fails, it waits briefly
 * and moves back only the counters that really changed. Both adjust methods write the preference
 * store and the matching flow together, and skip a decrement when the copy flow reads zero.
 */
package app.zalberio

import app.repository.HeartRepository
import app.repository.UserPreferences
import kotlinx.coroutines.delay

class HeartRecordUseCase(
    private val heartRepository: HeartRepository,
    private val appDataRepository: UserPreferences
) {
    /**
     * Counters move before the request so the change shows at once. If the request fails they are
     * moved back, so stored and shown counts end where they began.
     */
    // The use case called as a function, as the search map's heart toggle does.
    suspend operator fun invoke(id: Int, type: String, liked: Boolean) = execute(id, type, liked)

    suspend fun execute(id: Int, type: String, liked: Boolean): Result<Boolean> {
        // This is decided before the change because a removal only moves the counter when the copy
        // flow reads above zero: unliking with a copy of 0 leaves secondaryMoved false, so no
        // rollback increment follows.
        val secondaryMoved = liked || appDataRepository.manualHeartsFlowCopy.value > 0
        adjustSecondaryCounter(isAdd = liked)
        val primaryMoved = liked || appDataRepository.totalHeartsFlowCopy.value > 0
        adjustPrimaryCounter(isAdd = liked)
        // Only a thrown exception becomes a failure here; any type other than the two named
        // strings goes to the plain ad calls.
        val result = runCatching {
            when (type) {
                "investment" -> {
                    if (liked) heartRepository.addInvestmentHeart(id)
                    else heartRepository.removeInvestmentHeart(id)
                }

                "investmentad" -> {
                    if (liked) heartRepository.addInvestmentAdHeart(id)
                    else heartRepository.removeInvestmentAdHeart(id)
                }

                else -> {
                    if (liked) heartRepository.addAdHeart(id)
                    else heartRepository.removeAdHeart(id)
                }
            }
        }
        if (result.isFailure) {
            // Roll back the optimistic counter changes after a short pause
            delay(100L)
            // The undo runs in reverse order and in the opposite direction, so a failed like with
            // counts at 3 goes to 4 and back to 3.
            if (primaryMoved) adjustPrimaryCounter(isAdd = !liked)
            if (secondaryMoved) adjustSecondaryCounter(isAdd = !liked)
        }
        return result
    }

    fun adjustSecondaryCounter(isAdd: Boolean) {
        val preferences = appDataRepository.preferences
        val preferenceKey = appDataRepository.manualHeartsKey
        val state = appDataRepository.manualHeartsFlow

        if (isAdd) {
            // The count is read with a default of 0 and written with apply, then the flow is moved
            // by the same step.
            val current = preferences.getInt(preferenceKey, 0)
            preferences.edit().putInt(preferenceKey, current + 1).apply()
            state.value = state.value + 1
        } else {
            val currentUiValue = appDataRepository.manualHeartsFlowCopy.value
            if (currentUiValue > 0) {
                val current = preferences.getInt(preferenceKey, 0)
                preferences.edit().putInt(preferenceKey, current - 1).apply()
                state.value = state.value - 1
            }
        }
    }

    /**
     * Same steps as adjustSecondaryCounter, on the total-hearts key and flows.
     */
    fun adjustPrimaryCounter(isAdd: Boolean) {
        val preferences = appDataRepository.preferences
        val preferenceKey = appDataRepository.totalHeartsKey
        val state = appDataRepository.totalHeartsFlow

        if (isAdd) {
            val current = preferences.getInt(preferenceKey, 0)
            preferences.edit().putInt(preferenceKey, current + 1).apply()
            state.value = state.value + 1
        } else {
            val currentUiValue = appDataRepository.totalHeartsFlowCopy.value
            if (currentUiValue > 0) {
                val current = preferences.getInt(preferenceKey, 0)
                preferences.edit().putInt(preferenceKey, current - 1).apply()
                state.value = state.value - 1
            }
        }
    }
}
