/*
 * Checks, under Robolectric, that a payload passed to PushNotificationHelper.handle before
 * anything collects is still delivered by its notifications flow, marked unhandled and carrying
 * the same two strings.
 */
package push

import android.content.Context
import app.repository.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushNotificationHelperTest {

    @Test
    fun payloadBecomesTheEventMainActivityActsOn() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val helper = PushNotificationHelper(UserPreferences(context, { null }, { null }))

        // As MainActivity does with the launch extras, before anything collects.
        helper.handle("42", "2026-12-16")
        // first() takes the earliest event, so the test only passes if the event from handle was
        // kept for a collector that arrives later.
        val event = helper.notifications.first()

        assertFalse(event.handled)
        assertEquals(PushNotificationHelper.Action.PushPayload("42", "2026-12-16"), event.payload)
    }
}
