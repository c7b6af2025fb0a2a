/*
 * Hands out a random UUID as the device ID, generated on the first call and kept in memory for the
 * rest of the process, or null while CrashShield flags this object as crashing.
 */
package app.telemetry

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceIdentity {

    private val store: AppDataRepository = AppDataRepository()

    val firstRun = AtomicBoolean(true)
    val pending = AtomicBoolean(false)

    private var deviceId: String? = null

    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorListener? = null
    @Volatile
    private var sensorsRegistered = false

    @JvmStatic
    fun getDeviceId(): String? {
        if (CrashShield.isObjectCrashing(DeviceIdentity::class.java)) {
            return null
        } else {
            try {
                // Nothing is read from or written to the store here, so each new process gets a
                // new ID.
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString()
                }
                return deviceId as String
            } catch (throwable: Throwable) {
                CrashShield.handleThrowable(
                    DeviceIdentity::class.java,
                    throwable
                )
                return null
            }
        }
    }

}
