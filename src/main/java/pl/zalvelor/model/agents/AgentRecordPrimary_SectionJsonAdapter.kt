/*
 * Converts AgentRecordPrimary.Section to and from a JSON object with title and content keys
 * through Moshi. Reading tracks only title in a mask bit, while content is required outright. The
 * mask then picks either the plain constructor or a cached reflective one that receives it.
 * Writing emits title, then content.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalvelor.model.agents.AgentRecordPrimary.Section

class AgentRecordPrimary_SectionJsonAdapter (
  moshi: Moshi
) : JsonAdapter<AgentRecordPrimary.Section>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "title")

  /**
   * Content is read as a parameterized List<String> type, so Moshi supplies a list adapter with
   * String elements.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<Section>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "AgentRecordPrimary.Section)"

  public override fun fromJson(reader: JsonReader): Section? {
    var title: String? = null
    var content: List<String>? = null
    // Only bit 0 is used, and it is cleared when title is read.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        // Content has no mask bit: an explicit null throws here, and a missing key throws after
        // the loop.
        1 -> content = stringListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "content", reader)
      }
    }
    reader.endObject()
    // Reading title clears bit 0 of -1, giving 0xfffffffe. Without title the mask stays -1 and the
    // reflective path runs.
    if (_mask0 == 0xfffffffe.toInt()) {
      return Section(
          title = title as String,
          content = content ?: throw Util.missingProperty("content", "content", reader)
      )
    } else {
      // The Int and marker parameters follow Kotlin's default-argument constructor convention, so
      // an absent title takes its declared default.
      val localConstructor: Constructor<Section> = this.constructorRef ?:
          Section::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          content ?: throw Util.missingProperty("content", "content", reader),
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Section?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringListAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
