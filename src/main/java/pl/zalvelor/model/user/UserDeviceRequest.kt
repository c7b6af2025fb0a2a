/*
 * Carries a device udid and its push system, which defaults to fcm.
 */
package pl.zalvelor.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDeviceRequest(
	val udid: String = "",
	val system: String = "fcm"
)
