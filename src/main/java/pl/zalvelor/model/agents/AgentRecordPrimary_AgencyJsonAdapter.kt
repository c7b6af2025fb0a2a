package pl.zalvelor.model.agents

import a9.c0_2
import a9.p
import a9.u_2
import a9.z_2
import json.b_2
import java.lang.reflect.Constructor
import pl.zalvelor.model.agents.AgentRecordPrimary.Agency

class AgentRecordPrimary_AgencyJsonAdapter (
  moshi: c0_2
) : p<AgentRecordPrimary.Agency>() {
  private val options: u_2.a_2 = u_2.a_2.a(
      "name",
  "address",
  "photo")

  private val stringAdapter: p<String> = moshi.c<String>(String::class.java, emptySet(),
      "name")

  private val photoAdapter: p<Agency.Photo> =
      moshi.c<Agency.Photo>(Agency.Photo::class.java, emptySet(), "photo")

  @Volatile
  private var constructorRef: Constructor<Agency>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "AgentRecordPrimary.Agency)"

  /**
   * Each field clears its own bit in _mask0: name is bit 0, address bit 1, photo bit 2. A bit
   * still set means that key never appeared.
   */
  public override fun a(reader: u_2): Agency? {
    var name: String? = null
    var address: String? = null
    var photo: Agency.Photo? = null
    var _mask0 = -1
    reader.d()
    while (reader.h()) {
      when (reader.J(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.O()
          reader.U()
        }
        0 -> {
          name = stringAdapter.a(reader)
          // A JSON null for name or address fails here, while an absent key is left to the
          // constructor defaults below.
          if (name == null) {
            throw b_2.j("name", "name", reader)
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          address = stringAdapter.a(reader)
          if (address == null) {
            throw b_2.j("address", "address", reader)
          }
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // photo may be null, so even a null value clears its bit as present.
          photo = photoAdapter.a(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.f()
    // 0xfffffff8 means all three bits were cleared, so every key appeared and the primary
    // constructor can be called directly.
    if (_mask0 == 0xfffffff8.toInt()) {
      return Agency(
          name = name as String,
          address = address as String,
          photo = photo
      )
    } else {
      // Otherwise the mask tells Kotlin's defaults constructor which parameters take their
      // default. For example, a body with only name and address leaves 0xfffffffc, so photo gets
      // its default. The lookup is cached after first use.
      val localConstructor: Constructor<Agency> = this.constructorRef ?:
          Agency::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Agency.Photo::class.java, Int::class.javaPrimitiveType, b_2.c)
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

  public override fun f(writer: z_2, value: Agency?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.m("name")
    stringAdapter.f(writer, value.name)
    writer.m("address")
    stringAdapter.f(writer, value.address)
    writer.m("photo")
    photoAdapter.f(writer, value.photo)
    writer.g()
  }
}
