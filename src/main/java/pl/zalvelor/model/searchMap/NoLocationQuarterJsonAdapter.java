/*
 * Converts a NoLocationQuarter to and from a JSON object with five keys: lat, lng, num, radius and
 * ids, all of them required. The constructor gets one adapter per value type from Moshi, and the
 * read and write methods pass each value to them, so the double adapter serves lat, lng and radius
 * alike. Reading collects values into nullable locals as keys stream past and checks that each is
 * present only after the object closes, so the order of keys in the input does not matter.
 */
package pl.zalvelor.model.searchMap;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

public final class NoLocationQuarterJsonAdapter extends JsonAdapter<NoLocationQuarter> {
  public final JsonReader.Options options;

  public final JsonAdapter<Double> doubleAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<List<Integer>> listOfIntAdapter;

  public NoLocationQuarterJsonAdapter(Moshi moshi) {
    // The position of each name here fixes the index selectName returns, so "num" maps to case 2
    // and "ids" to case 4. Reordering these names means renumbering the switch in fromJson.
    this.options = JsonReader.Options.of("lat", "lng", "num", "radius", "ids");
    this.doubleAdapter = moshi.adapter(double.class, EmptySet.INSTANCE, "lat");
    this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "num");
    this.listOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "ids");
  }

  @Override
  public NoLocationQuarter fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Double lat = null;
    Double lng = null;
    Integer num = null;
    Double radius = null;
    List<Integer> ids = null;
    while (reader.hasNext()) {
      // Keys not in options come back as -1 and are skipped together with their value, so extra
      // fields are ignored. A repeated key overwrites the earlier value.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          lat = this.doubleAdapter.fromJson(reader);
          // A null result is rejected at once with an error naming the key, so only a key that
          // never appeared can leave its local null.
          if (lat == null) {
            throw Util.unexpectedNull("lat", "lat", reader);
          }
          break;
        case 1:
          lng = this.doubleAdapter.fromJson(reader);
          if (lng == null) {
            throw Util.unexpectedNull("lng", "lng", reader);
          }
          break;
        case 2:
          num = this.intAdapter.fromJson(reader);
          if (num == null) {
            throw Util.unexpectedNull("num", "num", reader);
          }
          break;
        case 3:
          radius = this.doubleAdapter.fromJson(reader);
          if (radius == null) {
            throw Util.unexpectedNull("radius", "radius", reader);
          }
          break;
        case 4:
          ids = this.listOfIntAdapter.fromJson(reader);
          if (ids == null) {
            throw Util.unexpectedNull("ids", "ids", reader);
          }
          break;
      }
    }
    reader.endObject();
    // The checks run in constructor order, so an object lacking both lat and ids is reported as
    // missing lat.
    if (lat == null) {
      throw Util.missingProperty("lat", "lat", reader);
    }
    double doubleValue = lat;
    if (lng == null) {
      throw Util.missingProperty("lng", "lng", reader);
    }
    double doubleValue1 = lng;
    if (num == null) {
      throw Util.missingProperty("num", "num", reader);
    }
    int intValue = num;
    if (radius == null) {
      throw Util.missingProperty("radius", "radius", reader);
    }
    double doubleValue2 = radius;
    if (ids == null) {
      throw Util.missingProperty("ids", "ids", reader);
    }
    return new NoLocationQuarter(doubleValue, doubleValue1, intValue, doubleValue2, ids);
  }

  @Override
  public void toJson(JsonWriter writer, NoLocationQuarter value_) throws IOException {
    // A null value is refused here rather than written as JSON null; callers that need null output
    // must use the wrapper the message names.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("lat");
    // Fields are read directly and written in the same order as the options, so reading this
    // output back with fromJson gives equal values.
    this.doubleAdapter.toJson(writer, value_.lat);
    writer.name("lng");
    this.doubleAdapter.toJson(writer, value_.lng);
    writer.name("num");
    this.intAdapter.toJson(writer, value_.num);
    writer.name("radius");
    this.doubleAdapter.toJson(writer, value_.radius);
    writer.name("ids");
    this.listOfIntAdapter.toJson(writer, value_.ids);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(NoLocationQuarter)";
  }
}
