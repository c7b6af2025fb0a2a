/*
 * Reads and writes a FiltersTree.Category as a JSON object with forSale and forRent arrays, and
 * passes each array to one shared list adapter. fromJson records in a bit mask which keys
 * appeared. When both keys appear, it calls the normal constructor. Otherwise it passes the mask
 * to the Kotlin defaults constructor, so a missing list becomes empty.
 */
package pl.zalvelor.model.filter

import app.filter.FilterOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiltersTree_CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FiltersTree.Category>() {
  /**
   * selectName returns indexes in this order: 0 for forSale, 1 for forRent, and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forSale", "forRent")

  private val listOfFilterOptionAdapter: JsonAdapter<List<FilterOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterOption::class.java),
      emptySet(), "forSale")

  /**
   * This is filled on the first use of the defaults constructor; if two threads race, the lookup
   * only runs twice and both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FiltersTree.Category>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FiltersTree.Category").append(')')
  }

  override fun toJson(writer: JsonWriter, value: FiltersTree.Category?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forSale")
    listOfFilterOptionAdapter.toJson(writer, value.forSale)
    writer.name("forRent")
    listOfFilterOptionAdapter.toJson(writer, value.forRent)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FiltersTree.Category {
    var forSale: List<FilterOption>? = null
    var forRent: List<FilterOption>? = null
    // The mask starts with every bit set. Bit 0 stands for forSale and bit 1 for forRent, and a
    // set bit means the constructor should use the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          forSale = listOfFilterOptionAdapter.fromJson(reader)
          // An explicit JSON null is rejected rather than replaced by the default.
          if (forSale == null) {
            throw Util.unexpectedNull("forSale", "forSale", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          forRent = listOfFilterOptionAdapter.fromJson(reader)
          if (forRent == null) {
            throw Util.unexpectedNull("forRent", "forRent", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both keys present the mask is -1 & ~1 & ~2 = 0xfffffffc. With only forSale
    // present the mask stays 0xfffffffe, so forRent falls back to the constructor's emptyList().
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      FiltersTree.Category(
          forSale = forSale as List<FilterOption>,
          forRent = forRent as List<FilterOption>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FiltersTree.Category> = this.constructorRef ?:
          FiltersTree.Category::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          forSale,
          forRent,
          mask,
          null
      )
    }
  }
}
