/*
 * Converts AgentRecordPrimary.Agency to and from a JSON object with name, address and photo keys
 * through Moshi. While reading, each recognised key clears one bit of a mask. The final mask then
 * picks either the plain constructor or a reflective one that is given the mask and cached in
 * constructorRef. Writing emits the three keys in a fixed order.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import pl.zalvelor.model.agents.AgentRecordPrimary.Agency

class AgentRecordPrimary_AgencyJsonAdapter (
  moshi: Moshi
) : JsonAdapter<AgentRecordPrimary.Agency>() {
  /**
   * Index order matches the selectName cases: 0 is name, 1 is address and 2 is photo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
  "address",
  "photo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")

  private val photoAdapter: JsonAdapter<Agency.Photo> =
      moshi.adapter<Agency.Photo>(Agency.Photo::class.java, emptySet(), "photo")

  @Volatile
  private var constructorRef: Constructor<Agency>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "AgentRecordPrimary.Agency)"

  public override fun fromJson(reader: JsonReader): Agency? {
    var name: String? = null
    var address: String? = null
    var photo: Agency.Photo? = null
    // Bits 0, 1 and 2 are cleared as name, address and photo are read.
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
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          address = stringAdapter.fromJson(reader)
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          photo = photoAdapter.fromJson(reader)
          // There is no null check here, so an explicit null photo still clears bit 2.
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Seeing all three keys gives 0xfffffff8. A missing photo leaves bit 2 set, giving 0xfffffffc,
    // and takes the else branch.
    if (_mask0 == 0xfffffff8.toInt()) {
      return Agency(
          name = name as String,
          address = address as String,
          photo = photo
      )
    } else {
      // By Kotlin's convention, this constructor with an Int mask and a marker applies declared
      // defaults for parameters whose bit is still set. The lookup happens once and is reused
      // afterwards.
      val localConstructor: Constructor<Agency> = this.constructorRef ?:
          Agency::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Agency.Photo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          address,
          photo,
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Agency?): Unit {
    // Null is rejected here; nullSafe() wraps the adapter so that it can write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("photo")
    photoAdapter.toJson(writer, value.photo)
    writer.endObject()
  }
}
