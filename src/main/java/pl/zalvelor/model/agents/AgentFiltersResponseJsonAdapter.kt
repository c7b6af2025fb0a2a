/*
 * Maps AgentFiltersResponse to and from a JSON object with the keys filters and version, using a
 * list adapter and an Int adapter from the Moshi instance. fromJson records in a mask whether
 * filters was seen, since it is the only parameter with a default. From that mask it picks which
 * constructor to call.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.filter.FilterSelect
import java.lang.reflect.Constructor

class AgentFiltersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgentFiltersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "version")

  private val filtersAdapter: JsonAdapter<List<FilterSelect>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterSelect::class.java),
      emptySet(), "filters")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<AgentFiltersResponse>? = null

  override fun toJson(writer: JsonWriter, value: AgentFiltersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    filtersAdapter.toJson(writer, value.filters)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AgentFiltersResponse").append(')') }

  override fun fromJson(reader: JsonReader): AgentFiltersResponse {
    var filters: List<FilterSelect>? = null
    var version: Int? = null
    // Bit 0 (value 1) stands for filters; it stays set while filters is absent, so its default
    // applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
              "filters", reader)
          mask0 = mask0 and 1.inv()
        }
        // version has no default: a JSON null throws unexpectedNull here, and a missing key throws
        // missingProperty after the loop.
        1 -> version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, so filters was present and the plain constructor can be called.
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      AgentFiltersResponse(
        filters = filters ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<pl.zalvelor.model.filter.FilterSelect>"),
        version = version ?: throw Util.missingProperty("version", "version", reader)
      )
    } else {
      // When filters is absent the mask is -1, and the reflective constructor takes (filters,
      // version, mask, marker) and gives filters an empty list; the lookup is cached, and
      // concurrent first calls may each perform it.
      val localConstructor: Constructor<AgentFiltersResponse> = this.constructorRef ?:
          AgentFiltersResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          filters,
          version ?: throw Util.missingProperty("version", "version", reader),
          mask0,
          null
      )
    }
  }
}
