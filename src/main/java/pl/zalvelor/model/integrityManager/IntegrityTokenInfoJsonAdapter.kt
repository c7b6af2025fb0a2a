/*
 * Converts IntegrityTokenInfo to and from a JSON object with the keys token, errorMessage and
 * errorCode. Writing always emits all three keys. Reading records the keys it sees in a bitmask.
 * When all three were present, it calls the constructor directly. Otherwise it reflectively calls
 * the defaults constructor, which it caches after the first lookup.
 */
package pl.zalvelor.model.integrityManager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [IntegrityTokenInfo].
 */
class IntegrityTokenInfoJsonAdapter(moshi: Moshi): JsonAdapter<IntegrityTokenInfo>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("IntegrityTokenInfo").append(')')
    }

  /**
   * The index order here must match cases 0, 1 and 2 in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("token", "errorMessage", "errorCode")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorCode")

  /**
   * Volatile so that a constructor cached by one thread is visible to others. Concurrent first
   * calls may each look it up.
   */
  @Volatile
  var constructorRef: Constructor<IntegrityTokenInfo>? = null

  public override fun toJson(writer: JsonWriter, value_: IntegrityTokenInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.name("errorCode")
    intAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): IntegrityTokenInfo {
    reader.beginObject()
    var token: String? = null
    var errorMessage: String? = null
    var errorCode: Int? = 0
    // Starts with all bits set. Bits 0, 1 and 2 are cleared when token, errorMessage and errorCode
    // are read. An explicit JSON null for any key throws rather than falling back to the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // token
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // errorMessage
          errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
              "errorMessage", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // errorCode
          errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means the three low bits are clear, so every key was present. For example, JSON
    // holding only token gives mask0 = 0xfffffffe, and the reflective branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      IntegrityTokenInfo(
        token = token as String,
        errorMessage = errorMessage as String,
        errorCode = errorCode as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then pass arguments positionally
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IntegrityTokenInfo> =
          this.constructorRef ?: IntegrityTokenInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor which parameters take their declared
      // defaults. For those parameters it ignores the nulls passed here.
      localConstructor.newInstance(
          token,
          errorMessage,
          errorCode,
          mask0,
          null
      )
    }
  }
}
