/*
 * Converts InvestmentSearchRequestCriteria to and from a JSON object with a single filters array,
 * and hands the array itself to a Moshi list adapter for SearchCriteria.Filter. Reading records in
 * a one-bit mask whether filters appeared, then picks either the plain constructor or the defaults
 * constructor.
 */
package pl.zalvelor.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.SearchCriteria
import java.lang.reflect.Constructor

class InvestmentSearchRequest_InvestmentSearchRequestCriteriaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvestmentSearchRequest.InvestmentSearchRequestCriteria>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters")

  /**
   * This is built once per adapter from the parameterized MutableList type, so each element goes
   * through whatever adapter Moshi has for SearchCriteria.Filter.
   */
  private val mutableListOfFilterAdapter: JsonAdapter<MutableList<SearchCriteria.Filter>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, SearchCriteria.Filter::class.java),
      emptySet(), "filters")

  @Volatile
  private var constructorRef: Constructor<InvestmentSearchRequest.InvestmentSearchRequestCriteria>?
      = null

  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("InvestmentSearchRequest.InvestmentSearchRequestCriteria").append(')')
  }

  override fun toJson(writer: JsonWriter, value: InvestmentSearchRequest.InvestmentSearchRequestCriteria?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    mutableListOfFilterAdapter.toJson(writer, value.filters)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): InvestmentSearchRequest.InvestmentSearchRequestCriteria {
    var filters: MutableList<SearchCriteria.Filter>? = null
    // Only bit 0 matters: it stays set while filters is absent and is cleared once a non-null
    // array is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filters = mutableListOfFilterAdapter.fromJson(reader)
          if (filters == null) {
            // A JSON null for filters fails instead of falling back to an empty list.
            throw Util.unexpectedNull("filters", "filters", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"filters": []} clears bit 0 and gives 0xfffffffe, so the list that was read is
    // passed directly. {} leaves the mask at -1 and takes the reflective branch.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      InvestmentSearchRequest.InvestmentSearchRequestCriteria(
          filters = filters as MutableList<SearchCriteria.Filter>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InvestmentSearchRequest.InvestmentSearchRequestCriteria> =
          this.constructorRef ?:
          InvestmentSearchRequest.InvestmentSearchRequestCriteria::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // With bit 0 set, the constructor ignores the null filters argument and creates a fresh
      // mutableListOf(); the final null fills the marker parameter.
      localConstructor.newInstance(
          filters,
          mask,
          null
      )
    }
  }
}
