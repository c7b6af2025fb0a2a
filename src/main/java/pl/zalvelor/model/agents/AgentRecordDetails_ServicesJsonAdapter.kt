/*
 * Converts AgentRecordDetails.Services to and from a JSON object with the keys name and
 * description, and one String adapter handles both. fromJson clears a mask bit for each key it
 * reads. It uses the plain constructor only when both keys were present; otherwise it uses a
 * cached reflective constructor that fills the missing fields with their empty-string defaults.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgentRecordDetails_ServicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgentRecordDetails.Services>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description")

  /**
   * One adapter serves both non-null String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<AgentRecordDetails.Services>? = null

  override fun toJson(writer: JsonWriter, value: AgentRecordDetails.Services?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AgentRecordDetails.Services").append(')') }

  override fun fromJson(reader: JsonReader): AgentRecordDetails.Services {
    var name: String? = null
    var description: String? = null
    // Bit 0 (value 1) marks name and bit 1 (value 2) marks description as still defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is -1 and ~1 and ~2 = -4; with only name present the mask is
    // -2 and the reflective path runs.
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      AgentRecordDetails.Services(
        name = name ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
        description = description ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    } else {
      // Looked up on first use and stored in the volatile field; it takes both strings, the mask
      // and a null marker.
      val localConstructor: Constructor<AgentRecordDetails.Services> = this.constructorRef ?:
          AgentRecordDetails.Services::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          description,
          mask0,
          null
      )
    }
  }
}
