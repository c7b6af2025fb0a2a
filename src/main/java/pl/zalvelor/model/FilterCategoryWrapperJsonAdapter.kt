/*
 * Converts FilterCategoryWrapper to and from JSON with Moshi using the keys name, alias and
 * isChecked. fromJson accepts keys in any order, skips unknown ones and records in a bit mask
 * which defaulted fields appeared. toJson always writes all three keys in a fixed order.
 */
package pl.zalvelor.model

import app.repository.FiltersRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterCategoryWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<FilterCategoryWrapper>() {

  /**
   * The position of each key here is the index that selectName returns to the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "alias", "isChecked")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val aliasAdapter: JsonAdapter<FiltersRepository.CategoryType> =
      moshi.adapter(FiltersRepository.CategoryType::class.java, emptySet(), "alias")

  private val isCheckedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isChecked")

  /**
   * The reflective constructor is looked up once and cached; Volatile makes the stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FilterCategoryWrapper>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FilterCategoryWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): FilterCategoryWrapper {
    var name = ""
    var alias:app.repository.FiltersRepository.CategoryType? = null
    var isChecked = false
    // All bits set means every defaulted field is still missing; reading name clears bit 0 and
    // reading isChecked clears bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default.
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          alias = aliasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
              reader)
        }
        2 -> {
          isChecked = isCheckedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
              "isChecked", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 2 from -1 gives -6, so both defaulted fields were present and the plain
    // constructor suffices.
    return if (mask0 == -6) {
      FilterCategoryWrapper(
          name = name,
          alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
          isChecked = isChecked
      )
    } else {
      // Otherwise the defaults constructor receives the mask and uses the declared default for
      // each parameter whose bit is still set; with only alias present the mask stays -1 and both
      // name and isChecked take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          FilterCategoryWrapper::class.java.getDeclaredConstructor(String::class.java,
          FiltersRepository.CategoryType::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
          }
      // Alias has no default, so a missing alias throws in both branches.
      localConstructor.newInstance(
          name,
          alias ?: throw Util.missingProperty("alias", "alias", reader),
          isChecked,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FilterCategoryWrapper?) {
    // Null is rejected here; wrapping the adapter with nullSafe() is what allows writing nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("alias")
    aliasAdapter.toJson(writer, value_.alias)
    writer.name("isChecked")
    isCheckedAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }
}
