package pl.zalvelor.model.agents

import a9.c0_2
import a9.f0_2
import a9.p
import a9.u_2
import a9.z_2
import json.b_2
import java.lang.reflect.Constructor
import pl.zalvelor.model.agents.AgentRecordPrimary.Section

class AgentRecordPrimary_SectionJsonAdapter (
  moshi: c0_2
) : p<AgentRecordPrimary.Section>() {
  private val options: u_2.a_2 = u_2.a_2.a("title", "content")

  private val stringAdapter: p<String> = moshi.c<String>(String::class.java, emptySet(),
      "title")

  private val stringListAdapter: p<List<String>> =
      moshi.c<List<String>>(f0_2.d(List::class.java, String::class.java), emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<Section>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "AgentRecordPrimary.Section)"

  /**
   * Only title has a mask bit. content has no default here and must always be present.
   */
  public override fun a(reader: u_2): Section? {
    var title: String? = null
    var content: List<String>? = null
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
          title = stringAdapter.a(reader)
          if (title == null) {
            throw b_2.j("title", "title", reader)
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        // A null content value fails at once. A missing content key fails after the object is
        // read, on either path.
        1 -> content = stringListAdapter.a(reader) ?:
            throw b_2.j("content", "content", reader)
      }
    }
    reader.f()
    // 0xfffffffe means title was seen, so the primary constructor is used. Otherwise title takes
    // its Kotlin default through the mask.
    if (_mask0 == 0xfffffffe.toInt()) {
      return Section(
          title = title as String,
          content = content ?: throw b_2.e("content", "content", reader)
      )
    } else {
      val localConstructor: Constructor<Section> = this.constructorRef ?:
          Section::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, b_2.c)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          content ?: throw b_2.e("content", "content", reader),
          _mask0,
          null
      )
    }
  }

  public override fun f(writer: z_2, value: Section?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.m("title")
    stringAdapter.f(writer, value.title)
    writer.m("content")
    stringListAdapter.f(writer, value.content)
    writer.g()
  }
}
