/*
 * Reads and writes AdsSearchResponse as a JSON object with the keys result and records, and passes
 * each value to an adapter obtained from the Moshi instance. While reading, fromJson keeps a bit
 * mask of the defaulted parameters it has seen. It then calls either the plain constructor or a
 * cached reflective constructor that applies the Kotlin defaults.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.ListRecord
import pl.zalvelor.model.ResultPaging
import java.lang.reflect.Constructor

class AdsSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsSearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result",
      "records")

  private val resultAdapter: JsonAdapter<ResultPaging> =
      moshi.adapter(ResultPaging::class.java, emptySet(), "result")

  private val recordsAdapter: JsonAdapter<List<ListRecord>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListRecord::class.java), emptySet(),
      "records")

  @Volatile
  private var constructorRef: Constructor<AdsSearchResponse>? = null

  override fun toJson(writer: JsonWriter, value: AdsSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("records")
    recordsAdapter.toJson(writer, value.records)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AdsSearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): AdsSearchResponse {
    var result: ResultPaging? = null
    var records: List<ListRecord>? = null
    // Each set bit marks a parameter that still uses its default; bit 1 (value 2) stands for
    // records, so clearing it means records was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for result throws here, while a missing result key is caught after the
          // loop by missingProperty.
          result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
              reader)
        }
        1 -> {
          records = recordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records",
              "records", reader)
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
    // -1 with bit 1 cleared is -3, which means every defaulted parameter was supplied, so the
    // direct constructor is enough.
    return if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      AdsSearchResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        records = records ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<pl.zalvelor.model.ListRecord>")
      )
    } else {
      // Without records the mask stays -1, and the defaults constructor (params, mask, marker)
      // fills records with an empty list; it is looked up once and cached in the volatile field.
      val localConstructor: Constructor<AdsSearchResponse> = this.constructorRef ?:
          AdsSearchResponse::class.java.getDeclaredConstructor(ResultPaging::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          result ?: throw Util.missingProperty("result", "result", reader),
          records,
          mask0,
          null
      )
    }
  }
}
