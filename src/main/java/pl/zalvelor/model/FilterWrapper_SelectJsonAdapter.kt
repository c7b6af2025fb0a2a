/*
 * Converts FilterWrapper.Select to and from a JSON object with the keys filter and value, passing
 * each field to the adapter Moshi supplies for its type. Reading accepts the keys in any order and
 * then builds the object. If value arrived, it uses the plain constructor. If value was absent, it
 * uses the Kotlin defaults constructor, which it finds once by reflection and caches.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.filter.FilterSelect
import java.lang.reflect.Constructor

@Suppress("ClassName", "unused")
internal class FilterWrapper_SelectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterWrapper.Select>() {
  /**
   * The key order here fixes the indices selectName returns: 0 for filter and 1 for value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter", "value")

  private val filterAdapter: JsonAdapter<FilterSelect> =
      moshi.adapter(FilterSelect::class.java, emptySet(), "filter")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * Holds the reflective constructor after its first use; two threads calling at once may both
   * look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FilterWrapper.Select>? = null

  override fun toJson(writer: JsonWriter, value_: FilterWrapper.Select?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter")
    filterAdapter.toJson(writer, value_.filter)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FilterWrapper.Select {
    // Each set bit marks a parameter whose default should apply. Only bit 1, for value, is ever
    // cleared, because filter has no default and so no bit.
    var mask0 = -1
    var filter: FilterSelect? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          filter = filterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter",
              "filter", reader)
        }
        1 -> {
          value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Once value is read, mask0 is -1 with bit 1 cleared, which is 0xfffffffd. A missing filter
    // throws on both paths because it has no default.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      FilterWrapper.Select(
          filter ?: throw Util.missingProperty("filter", "filter", reader),
          value_ as String
      )
    } else {
      // Some defaults are needed, go through the synthetic defaults constructor.
      val localConstructor: Constructor<FilterWrapper.Select> = this.constructorRef
          ?: FilterWrapper.Select::class.java.getDeclaredConstructor(FilterSelect::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace, so when value was
      // absent the null value_ passed here gives way to the declared default.
      localConstructor.newInstance(filter ?: throw Util.missingProperty("filter", "filter",
          reader), value_, mask0, null)
    }
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FilterWrapper.Select").append(')')
      }
}
