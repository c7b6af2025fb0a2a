/*
 * Converts InvestmentSearchRequest to and from a JSON object with criteria, page, ordertype and
 * ordermethod. Writing emits all four keys, including order strings that are null. Reading
 * collects each field and tracks in a bit mask which defaulted fields appeared. It then builds the
 * object through the plain constructor, or through the cached defaults constructor when a default
 * is needed.
 */
package pl.zalvelor.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvestmentSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvestmentSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("criteria", "page", "ordertype",
      "ordermethod")

  private val investmentSearchRequestCriteriaAdapter: JsonAdapter<InvestmentSearchRequest.InvestmentSearchRequestCriteria>
      =
      moshi.adapter(InvestmentSearchRequest.InvestmentSearchRequestCriteria::class.java, emptySet(),
      "criteria")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

  /**
   * One nullable string adapter serves both ordertype and ordermethod.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ordertype")

  @Volatile
  private var constructorRef: Constructor<InvestmentSearchRequest>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InvestmentSearchRequest").append(')')
  }

  override fun toJson(writer: JsonWriter, value: InvestmentSearchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("criteria")
    investmentSearchRequestCriteriaAdapter.toJson(writer, value.criteria)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("ordertype")
    stringAdapter.toJson(writer, value.ordertype)
    writer.name("ordermethod")
    stringAdapter.toJson(writer, value.ordermethod)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): InvestmentSearchRequest {
    var criteria: InvestmentSearchRequest.InvestmentSearchRequestCriteria? = null
    var page: Int? = null
    var ordertype: String? = null
    var ordermethod: String? = null
    // Bit 0 is criteria, bit 2 is ordertype and bit 3 is ordermethod. Page sits at position 1 but
    // has no default, so its bit is never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          criteria = investmentSearchRequestCriteriaAdapter.fromJson(reader)
          if (criteria == null) {
            throw Util.unexpectedNull("criteria", "criteria", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          page = intAdapter.fromJson(reader)
          // A null page is rejected here. A missing page is caught later by missingProperty in
          // both branches.
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader)
          }
        }
        2 -> {
          // Null is accepted here and the bit is still cleared, so an explicit null and an absent
          // key both end up as null.
          ordertype = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          ordermethod = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all four keys present the mask is -1 & ~1 & ~4 & ~8 = 0xfffffff2. For {"page":
    // 2} the mask stays -1, and the defaults constructor supplies empty criteria and null order
    // strings.
    return if (mask == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      InvestmentSearchRequest(
          criteria = criteria as InvestmentSearchRequest.InvestmentSearchRequestCriteria,
          page = page ?: throw Util.missingProperty("page", "page", reader),
          ordertype = ordertype,
          ordermethod = ordermethod
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InvestmentSearchRequest> = this.constructorRef ?:
          InvestmentSearchRequest::class.java.getDeclaredConstructor(InvestmentSearchRequest.InvestmentSearchRequestCriteria::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null fill the defaults constructor's extra int and marker
      // parameters. Each set bit tells the constructor to ignore that argument and use the default
      // instead.
      localConstructor.newInstance(
          criteria,
          page ?: throw Util.missingProperty("page", "page", reader),
          ordertype,
          ordermethod,
          mask,
          null
      )
    }
  }
}
