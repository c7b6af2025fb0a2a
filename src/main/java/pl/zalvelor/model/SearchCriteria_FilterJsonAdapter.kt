/*
 * Converts SearchCriteria.Filter to and from a JSON object with string "name" and "value" keys,
 * using one String adapter for both. fromJson skips unknown keys and throws on an explicit null
 * for either key. It also throws when "name" never appears. Only "value" clears a mask bit,
 * because a missing name throws instead of falling back. When "value" is absent, the Kotlin
 * defaults constructor is looked up by reflection and cached in constructorRef, then receives the
 * mask so the class's own default fills that property.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCriteria_FilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchCriteria.Filter>() {
    val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "name")

    @Volatile
    var constructorRef: Constructor<SearchCriteria.Filter>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(SearchCriteria.Filter)"

    override fun toJson(writer: JsonWriter, value_: SearchCriteria.Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchCriteria.Filter {
        var name: kotlin.String? = null
        var value_: kotlin.String? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Reading name leaves the mask unchanged, since name has no bit of its own.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                    // Clearing bit 1, the second constructor parameter, tells the defaults
                    // constructor that value was supplied.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -1 with only bit 1 cleared, so this branch runs exactly when "value" was
        // read. The cast then cannot fail, because the read above rejects null.
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            SearchCriteria.Filter(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value_ as kotlin.String
            )
        } else {
            val localConstructor: Constructor<SearchCriteria.Filter> = this.constructorRef ?:
                SearchCriteria.Filter::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            // On this path value_ is still null and bit 1 is still set, so the constructor ignores
            // the null and uses the default value instead.
            localConstructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader),
                    value_, mask0, null
            )
        }
    }
}
