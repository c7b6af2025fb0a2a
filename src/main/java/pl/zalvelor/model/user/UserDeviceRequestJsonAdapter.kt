/*
 * Converts UserDeviceRequest to and from a JSON object with udid and system string fields. Reading
 * records which fields appeared in a bit mask. Absent fields then fall back to the data class
 * defaults through a cached reflective constructor. Writing always emits both fields.
 */
package pl.zalvelor.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserDeviceRequest>() {
	private val options: JsonReader.Options
	private val stringAdapter: JsonAdapter<String>

	override fun toString(): String = "GeneratedJsonAdapter(UserDeviceRequest)"

	init {
		// Indices returned by selectName follow this order: 0 is udid and 1 is system.
		this.options = JsonReader.Options.of("udid", "system")
		this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "udid")
	}

	override fun fromJson(reader: JsonReader): UserDeviceRequest {
		reader.beginObject()
		// Starts with all bits set. Bit 0 is cleared when udid is read and bit 1 when system is
		// read.
		var i = -1
		var str: String? = null
		var str2: String? = null
		while (reader.hasNext()) {
			val i1 = reader.selectName(this.options)
			if (i1 != -1) {
				if (i1 == 0) {
					str = this.stringAdapter.fromJson(reader)
					// An explicit JSON null is rejected rather than replaced by the default.
					if (str == null) {
						throw Util.unexpectedNull("udid", "udid", reader)
					}
					i = i and 1.inv()
				} else if (i1 == 1) {
					str2 = this.stringAdapter.fromJson(reader)
					if (str2 == null) {
						throw Util.unexpectedNull("system", "system", reader)
					}
					i = i and 2.inv()
				}
			} else {
				reader.skipName()
				reader.skipValue()
			}
		}
		reader.endObject()
		// A value of -4 means both low bits were cleared, so both fields were present. If only
		// udid arrives, i is -2 and bit 1 stays set, so the constructor gives system its default
		// fcm.
		return if (i == -4) {
			if (str != null) {
				if (str2 != null) {
					UserDeviceRequest(str, str2)
				} else {
					throw NullPointerException("null cannot be cast to non-null type kotlin.String")
				}
			} else {
				throw NullPointerException("null cannot be cast to non-null type kotlin.String")
			}
		} else {
			// Some fields are missing: use the synthetic constructor that applies the defaults
			val localConstructor = constructorRef
				?: UserDeviceRequest::class.java.getDeclaredConstructor(
					String::class.java, String::class.java,
					Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
				)
					.also { this.constructorRef = it }
			// The mask tells the constructor which parameters take their defaults.
			localConstructor.newInstance(
				str, str2, Integer.valueOf(i), null
			)
		}
	}

	/**
	 * The constructor is looked up once and shared across threads. A race only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<UserDeviceRequest>? = null

	override fun toJson(writer: JsonWriter, value: UserDeviceRequest?) {
		if (value != null) {
			writer.beginObject()
			writer.name("udid")
			this.stringAdapter.toJson(writer, value.udid)
			writer.name("system")
			this.stringAdapter.toJson(writer, value.system)
			writer.endObject()
		} else {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
	}
}
