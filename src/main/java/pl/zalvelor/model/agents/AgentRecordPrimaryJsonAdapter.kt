/*
 * Converts JSON objects to AgentRecordPrimary and back using Moshi. The constructor fetches one
 * delegate adapter per field type. fromJson matches each key against a fixed Options table,
 * collects the values into locals, and records in a bitmask which defaulted fields it saw. If
 * every defaulted field was present, it calls the primary constructor. Otherwise it calls the
 * Kotlin defaults constructor by reflection and caches it after the first lookup. toJson writes
 * all nine keys in a fixed order through the same delegates.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.Gender
import pl.zalvelor.model.agents.AgentRecordPrimary.PhotoCLK
import java.lang.reflect.Constructor

class AgentRecordPrimaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentRecordPrimary>() {
    /**
     * The index of each name is its case in fromJson's when, so this order must match those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "surname",
        "isProfessional", "gender", "positionsInAgency", "sections", "photo", "agency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * This one String adapter serves name, surname and positionsInAgency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isProfessional")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
        "gender")

    private val sectionsAdapter: JsonAdapter<List<AgentRecordPrimary.Section>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        AgentRecordPrimary.Section::class.java),
        emptySet(), "sections")

    private val photoAdapter: JsonAdapter<PhotoCLK> = moshi.adapter(AgentRecordPrimary.PhotoCLK::class.java,
        emptySet(), "photo")

    private val agencyAdapter: JsonAdapter<AgentRecordPrimary.Agency> =
        moshi.adapter(AgentRecordPrimary.Agency::class.java, emptySet(), "agency")

    @Volatile
    private var constructorRef: Constructor<AgentRecordPrimary>? = null

    /**
     * 43 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AgentRecordPrimary").append(')')
    }

    override fun fromJson(reader: JsonReader): AgentRecordPrimary {
        var id: Int = 0
        var name: String? = null
        var surname: String? = null
        var isProfessional: Boolean = false
        var gender: Gender? = null
        var positionsInAgency: String? = null
        var sections: List<AgentRecordPrimary.Section>? = null
        var photo: PhotoCLK? = null
        var agency: AgentRecordPrimary.Agency? = null
        // Starts with all 32 bits set. Reading a key clears that field's bit, from id at bit 0
        // through positionsInAgency at bit 5. A bit still set later tells the defaults constructor
        // to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its value are both skipped, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a field that has a default throws, while a missing
                    // key leaves the default in place.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
                        "surname", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isProfessional = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isProfessional", "isProfessional", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    positionsInAgency = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("positionsInAgency", "positionsInAgency", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {

                    // sections and agency have no defaults, so they clear no mask bit; if either
                    // is missing, the check after the loop throws.
                    sections = sectionsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sections", "sections", reader)
                }
                // photo accepts a null value and has no mask bit.
                7 -> photo = photoAdapter.fromJson(reader)
                8 -> {

                    agency = agencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agency",
                        "agency", reader)
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all cleared. For example, JSON without surname and
        // gender keeps bits 2 and 4 set, giving 0xffffffd4, so the reflective branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AgentRecordPrimary(
                id = id,
                name = name as String,
                surname = surname as String,
                isProfessional = isProfessional!!,
                gender = gender as Gender,
                positionsInAgency = positionsInAgency as String,
                sections = sections ?: throw  Util.missingProperty("sections",
                    "sections", reader),
                photo = photo,
                agency = agency ?: throw  Util.missingProperty("agency",
                    "agency", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default-constructor
            // marker as second to last param)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AgentRecordPrimary> = this.constructorRef ?:
                AgentRecordPrimary::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Gender::class.java, String::class.java,  List::class.java,
                PhotoCLK::class.java, AgentRecordPrimary.Agency::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                 // Stores the constructor so later calls skip the getDeclaredConstructor lookup.
                 this.constructorRef = it
                }
            // Missing fields are still passed with their initial local values; the defaults
            // constructor replaces each one whose bit is set in mask0, and the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                surname,
                isProfessional,
                gender,
                positionsInAgency,
                sections ?: throw Util.missingProperty("sections",
                "sections", reader),
                photo,
                agency ?: throw Util.missingProperty("agency",
                "agency", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in the same order as the options table, so the output can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value: AgentRecordPrimary?) {
        if (value == null) {
            // A null record is rejected here; only a nullSafe() wrapper can write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("surname")
        stringAdapter.toJson(writer, value.surname)
        writer.name("isProfessional")
        booleanAdapter.toJson(writer, value.isProfessional)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("positionsInAgency")
        stringAdapter.toJson(writer, value.positionsInAgency)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.name("photo")
        photoAdapter.toJson(writer, value.photo)
        writer.name("agency")
        agencyAdapter.toJson(writer, value.agency)
        writer.endObject()
    }
}
