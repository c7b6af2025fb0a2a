/*
 * Converts ResultPaging to and from a JSON object of twelve keys, passing each field to the
 * adapter Moshi supplies for its type. toJson writes every field in a fixed order. fromJson reads
 * keys in any order into nullable locals and keeps a bit mask of which defaulted parameters
 * arrived. If all seven defaulted parameters were present, it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor through a cached reflective handle.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pl.zalvelor.model.analytics.ApiAnalytics
import pl.zalvelor.model.location.Coordinates
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName")
internal class ResultPagingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultPaging>() {
  /**
   * Each name's position is the index selectName returns. For a defaulted field it also gives the
   * mask bit cleared when that field is read; orderAvailable, for example, is index 3 and bit 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "pages", "page",
      "orderAvailable", "ordertype", "ordermethod", "notifications", "locationDisplay",
      "validLocation", "coordinates", "showMap", "analytics")

  /**
   * Shared by total, pages and page; the name given here is only the first field that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "total")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "orderAvailable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ordertype")

  private val notificationsAdapter: JsonAdapter<ResultPaging.Notifications> =
      moshi.adapter(ResultPaging.Notifications::class.java, emptySet(), "notifications")

  private val coordinatesAdapter: JsonAdapter<Coordinates> =
      moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")

  private val analyticsAdapter: JsonAdapter<ApiAnalytics> =
      moshi.adapter(ApiAnalytics::class.java, emptySet(), "analytics")

  /**
   * Cached handle to the defaults constructor. Its parameters are the twelve fields in declaration
   * order, then the Int mask and the marker. It is filled on the first read that needs defaults.
   */
  @Volatile
  private var constructorRef: Constructor<ResultPaging>? = null

  /**
   * Names are written in declaration order for every property. Whether a null nested value shows
   * up in the output depends on the field adapters and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: ResultPaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("pages")
    intAdapter.toJson(writer, value_.pages)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("orderAvailable")
    booleanAdapter.toJson(writer, value_.orderAvailable)
    writer.name("ordertype")
    stringAdapter.toJson(writer, value_.ordertype)
    writer.name("ordermethod")
    stringAdapter.toJson(writer, value_.ordermethod)
    writer.name("notifications")
    notificationsAdapter.toJson(writer, value_.notifications)
    writer.name("locationDisplay")
    stringAdapter.toJson(writer, value_.locationDisplay)
    writer.name("validLocation")
    booleanAdapter.toJson(writer, value_.validLocation)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.name("showMap")
    booleanAdapter.toJson(writer, value_.showMap)
    writer.name("analytics")
    analyticsAdapter.toJson(writer, value_.analytics)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ResultPaging {
    // Starts with all bits set. A bit stays set for each defaulted parameter that was never read,
    // and that tells the defaults constructor to supply the default.
    var mask0 = -1
    var total: Int? = null
    var pages: Int? = null
    var page: Int? = null
    // The booleans start as false only as placeholders. If validLocation is never read, bit 0x100
    // stays set and the defaults constructor uses its declared true instead of this false.
    var orderAvailable: Boolean? = false
    var ordertype: String? = null
    var ordermethod: String? = null
    var notifications: ResultPaging.Notifications? = null
    var locationDisplay: String? = null
    var validLocation: Boolean? = false
    var coordinates: Coordinates? = null
    var showMap: Boolean? = false
    var analytics: ApiAnalytics? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The three ints have no default and no mask bit. A JSON null here throws at once, while a
        // missing key is caught later by missingProperty.
        0 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
        }
        1 -> {
          pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
              reader)
        }
        2 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
              reader)
        }
        3 -> {
          orderAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderAvailable", "orderAvailable", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          ordertype = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ordertype", "ordertype", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          ordermethod = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ordermethod", "ordermethod", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        // notifications and analytics accept JSON null and have no default, so when absent they
        // stay null and no bit is cleared.
        6 -> notifications = notificationsAdapter.fromJson(reader)
        7 -> {
          locationDisplay = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("locationDisplay", "locationDisplay", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          validLocation = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("validLocation", "validLocation", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        // coordinates also accepts null, yet reading it clears its bit, so an explicit null and
        // the default null give the same result.
        9 -> {
          coordinates = coordinatesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          showMap = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showMap",
              "showMap", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> analytics = analyticsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xfffff847 is -1 with bits 0x8, 0x10, 0x20, 0x80, 0x100, 0x200 and 0x400 cleared (0x7b8 in
    // all), meaning all seven defaulted fields appeared. The casts below hold because each bit is
    // cleared only after its local got a non-null value.
    return if (mask0 == 0xfffff847.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      ResultPaging(
          total = total ?: throw Util.missingProperty("total", "total", reader),
          pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          orderAvailable = orderAvailable as Boolean,
          ordertype = ordertype as String,
          ordermethod = ordermethod as String,
          notifications = notifications,
          locationDisplay = locationDisplay as String,
          validLocation = validLocation as Boolean,
          coordinates = coordinates,
          showMap = showMap as Boolean,
          analytics = analytics
      )
    } else {
      // Some defaults are needed, go through the synthetic defaults constructor.
      val localConstructor: Constructor<ResultPaging> = this.constructorRef
          ?: ResultPaging::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              ResultPaging.Notifications::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Coordinates::class.java, Boolean::class.javaPrimitiveType, ApiAnalytics::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // For example, JSON with only total, pages and page leaves mask0 at -1, so every defaulted
      // field takes its declared value: orderAvailable false, the three strings empty,
      // validLocation true, coordinates null and showMap false. The null strings passed here are
      // placeholders that those defaults replace.
      localConstructor.newInstance(
          /* total = */
          total ?: throw Util.missingProperty("total", "total", reader),
          /* pages = */
          pages ?: throw Util.missingProperty("pages", "pages", reader),
          /* page = */
          page ?: throw Util.missingProperty("page", "page", reader),
          /* orderAvailable = */
          orderAvailable,
          /* ordertype = */
          ordertype,
          /* ordermethod = */
          ordermethod,
          /* notifications = */
          notifications,
          /* locationDisplay = */
          locationDisplay,
          /* validLocation = */
          validLocation,
          /* coordinates = */
          coordinates,
          /* showMap = */
          showMap,
          /* analytics = */
          analytics,
          /* mask0 = */
          mask0,
          /* constructorMarker = */
          null
      )
    }
  }

  /**
   * The number is only the builder's starting capacity, not a limit on length.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResultPaging").append(')')
      }
}
