/*
 * Converts SearchMapResponse.Result to and from a JSON object of eleven keys: two ints, three
 * booleans, a string, a list of doubles, three lists of lists of doubles and a list of ints. Six
 * adapters from Moshi cover these types, each shared by every key of its type; for example, one
 * nested-list adapter serves viewport, dataViewport and investmentDataViewport. Reading gathers
 * values into nullable locals. After the object closes, it checks that every key except
 * investmentMixRatio was present, unboxes the primitives and calls the eleven-argument
 * constructor. Writing emits all eleven keys in the same order.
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

public final class SearchMapResponse_ResultJsonAdapter extends JsonAdapter<SearchMapResponse.Result> {
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<Double>> doubleListAdapter;

  public final JsonAdapter<List<List<Double>>> listOfListAdapter;

  public final JsonAdapter<List<Integer>> intListAdapter;

  public SearchMapResponse_ResultJsonAdapter(Moshi moshi) {
    // Position in this list is the case number in fromJson: "total" is 0, "mapCenter" is 6 and
    // "investmentMixRatio" is 10. Inserting a name shifts every later case.
    this.options = JsonReader.Options.of("total", "current", "isFullResult", "locationDisplay",
        "containsInvestments", "containsNoLocation", "mapCenter", "viewport", "dataViewport",
        "investmentDataViewport", "investmentMixRatio");
    // intAdapter also serves current, and booleanAdapter serves all three flags.
    this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "total");
    this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isFullResult");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "locationDisplay");
    this.doubleListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Double.class), EmptySet.INSTANCE, "mapCenter");
    // Nested arrays such as [[1.0,2.0],[3.0,4.0]] parse into a list of two two-element lists; the
    // inner lengths are not checked here.
    this.listOfListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, Double.class)), EmptySet.INSTANCE, "viewport");
    this.intListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "investmentMixRatio");
  }

  @Override
  public SearchMapResponse.Result fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer total = null;
    Integer current = null;
    Boolean isFullResult = null;
    String locationDisplay = null;
    Boolean containsInvestments = null;
    Boolean containsNoLocation = null;
    List<Double> mapCenter = null;
    List<List<Double>> viewport = null;
    List<List<Double>> dataViewport = null;
    List<List<Double>> investmentDataViewport = null;
    List<Integer> investmentMixRatio = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown keys are skipped together with their values, and a key seen twice keeps its last
        // value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          total = this.intAdapter.fromJson(reader);
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader);
          }
          break;
        case 1:
          current = this.intAdapter.fromJson(reader);
          if (current == null) {
            throw Util.unexpectedNull("current", "current", reader);
          }
          break;
        case 2:
          // A null result is rejected at once, so only a key that was never seen can leave its
          // local null for the checks after endObject.
          isFullResult = this.booleanAdapter.fromJson(reader);
          if (isFullResult == null) {
            throw Util.unexpectedNull("isFullResult", "isFullResult", reader);
          }
          break;
        case 3:
          locationDisplay = this.stringAdapter.fromJson(reader);
          if (locationDisplay == null) {
            throw Util.unexpectedNull("locationDisplay", "locationDisplay", reader);
          }
          break;
        case 4:
          containsInvestments = this.booleanAdapter.fromJson(reader);
          if (containsInvestments == null) {
            throw Util.unexpectedNull("containsInvestments", "containsInvestments", reader);
          }
          break;
        case 5:
          containsNoLocation = this.booleanAdapter.fromJson(reader);
          if (containsNoLocation == null) {
            throw Util.unexpectedNull("containsNoLocation", "containsNoLocation", reader);
          }
          break;
        case 6:
          mapCenter = this.doubleListAdapter.fromJson(reader);
          if (mapCenter == null) {
            throw Util.unexpectedNull("mapCenter", "mapCenter", reader);
          }
          break;
        case 7:
          viewport = this.listOfListAdapter.fromJson(reader);
          if (viewport == null) {
            throw Util.unexpectedNull("viewport", "viewport", reader);
          }
          break;
        case 8:
          dataViewport = this.listOfListAdapter.fromJson(reader);
          if (dataViewport == null) {
            throw Util.unexpectedNull("dataViewport", "dataViewport", reader);
          }
          break;
        case 9:
          investmentDataViewport = this.listOfListAdapter.fromJson(reader);
          if (investmentDataViewport == null) {
            throw Util.unexpectedNull("investmentDataViewport", "investmentDataViewport", reader);
          }
          break;
        case 10:
          // Unlike every other key, this one has no null check, so a null result is kept as it is.
          investmentMixRatio = this.intListAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // The checks run in constructor order, so with both total and viewport absent the error names
    // total. investmentMixRatio is not checked and reaches the constructor as null when absent.
    if (total == null) {
      throw Util.missingProperty("total", "total", reader);
    }
    // Unboxing comes only after the null check, since unboxing null would throw
    // NullPointerException. locationDisplay and the lists need no conversion and are passed
    // directly.
    int intValue = total;
    if (current == null) {
      throw Util.missingProperty("current", "current", reader);
    }
    int intValue1 = current;
    if (isFullResult == null) {
      throw Util.missingProperty("isFullResult", "isFullResult", reader);
    }
    boolean booleanValue = isFullResult;
    if (locationDisplay == null) {
      throw Util.missingProperty("locationDisplay", "locationDisplay", reader);
    }
    if (containsInvestments == null) {
      throw Util.missingProperty("containsInvestments", "containsInvestments", reader);
    }
    boolean booleanValue1 = containsInvestments;
    if (containsNoLocation == null) {
      throw Util.missingProperty("containsNoLocation", "containsNoLocation", reader);
    }
    boolean booleanValue2 = containsNoLocation;
    if (mapCenter == null) {
      throw Util.missingProperty("mapCenter", "mapCenter", reader);
    }
    if (viewport == null) {
      throw Util.missingProperty("viewport", "viewport", reader);
    }
    if (dataViewport == null) {
      throw Util.missingProperty("dataViewport", "dataViewport", reader);
    }
    if (investmentDataViewport == null) {
      throw Util.missingProperty("investmentDataViewport", "investmentDataViewport", reader);
    }
    return new SearchMapResponse.Result(intValue, intValue1, booleanValue, locationDisplay, booleanValue1, booleanValue2, mapCenter, viewport, dataViewport, investmentDataViewport, investmentMixRatio);
  }

  @Override
  public void toJson(JsonWriter writer, SearchMapResponse.Result value_) throws IOException {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("total");
    // The primitive getter results are boxed to match the Integer and Boolean adapters.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getTotal()));
    writer.name("current");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getCurrent()));
    writer.name("isFullResult");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isFullResult()));
    writer.name("locationDisplay");
    this.stringAdapter.toJson(writer, value_.getLocationDisplay());
    writer.name("containsInvestments");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getContainsInvestments()));
    writer.name("containsNoLocation");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getContainsNoLocation()));
    writer.name("mapCenter");
    this.doubleListAdapter.toJson(writer, value_.getMapCenter());
    writer.name("viewport");
    this.listOfListAdapter.toJson(writer, value_.getViewport());
    writer.name("dataViewport");
    this.listOfListAdapter.toJson(writer, value_.getDataViewport());
    writer.name("investmentDataViewport");
    this.listOfListAdapter.toJson(writer, value_.getInvestmentDataViewport());
    writer.name("investmentMixRatio");
    // investmentMixRatio is handed over as it is, null included, since fromJson may have stored
    // null.
    this.intListAdapter.toJson(writer, value_.getInvestmentMixRatio());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(SearchMapResponse.Result)";
  }
}
