/*
 * Converts Person to and from a JSON object with the keys name, photo and gender, handing each
 * value to an adapter looked up from the Moshi instance. fromJson loops over the object's keys and
 * records each value with a present flag. It builds the Person only after endObject, so key order
 * does not matter and a repeated key keeps its last value.
 */
package pl.zalvelor.model.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.Gender

class PersonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Person>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "photo", "gender")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "photo")

    private val genderAdapter: JsonAdapter<Gender> =
        moshi.adapter(Gender::class.java, emptySet(), "gender")

    /**
     * A null Person is rejected here; callers that need JSON null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Person?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Person {
        reader.beginObject()
        var nameValue: String? = null
        var namePresent: Boolean = false
        var photoValue: String? = null
        var photoPresent: Boolean = false
        var genderValue: Gender? = null
        var genderPresent: Boolean = false
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 name, 1 photo, 2 gender), or -1 for
            // any other key. That key is skipped along with its value, so unknown fields do not
            // stop parsing.
            when (reader.selectName(options)) {
                0 -> {
                    nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    namePresent = true
                }
                // Photo is the only key allowed to hold JSON null; an absent or null photo both
                // give a null photo.
                1 -> {
                    photoValue = nullableStringAdapter.fromJson(reader)
                    photoPresent = true
                }
                2 -> {
                    genderValue = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)
                    genderPresent = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name throws, and a missing gender falls back to Gender.male, while an explicit
        // null gender has already thrown above. Example: {"name":"Ann","x":1} yields Person("Ann",
        // null, Gender.male).
        var result: Person = Person(
            name = if (namePresent) nameValue!! else throw Util.missingProperty("name", "name",
                reader),
            photo = photoValue,
            gender = if (genderPresent) genderValue!! else Gender.male
        )
        return result
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Person").append(')')
    }
}
