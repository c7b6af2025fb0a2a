/*
 * Converts a SearchMapRequest to and from a JSON object with a required criteria and an optional
 * requestInvestments flag. While reading, a bit mask records which defaulted values were seen.
 * When all were seen, the two-argument constructor is called directly. Otherwise a Kotlin
 * default-arguments constructor is found by reflection, cached in constructorRef, and left to fill
 * in the missing defaults. Writing always emits both keys.
 */
package pl.zalvelor.model.searchMap;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import pl.zalvelor.model.SearchCriteria;

public final class SearchMapRequestJsonAdapter extends JsonAdapter<SearchMapRequest> {
  public final JsonReader.Options options;

  public final JsonAdapter<SearchCriteria> criteriaAdapter;

  public final JsonAdapter<Boolean> requestInvestmentsAdapter;

  /**
   * Filled lazily on the first read that lacks a defaulted key. Because it is volatile, a write by
   * one thread is visible to others, and a race at worst looks up the same constructor twice.
   */
  public volatile Constructor<SearchMapRequest> constructorRef;

  public SearchMapRequestJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("criteria", "requestInvestments");
    this.criteriaAdapter = moshi.adapter(SearchCriteria.class, EmptySet.INSTANCE, "criteria");
    this.requestInvestmentsAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "requestInvestments");
  }

  @Override
  public SearchMapRequest fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      // Bit 1 is cleared once requestInvestments has been read; -3 means every defaulted value was present.
      int mask = -1;
      SearchCriteria criteria = null;
      // This starts non-null so the Boolean slot passed to the reflective constructor never holds
      // null, which newInstance would reject for the primitive boolean parameter.
      Boolean requestInvestments = false;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            criteria = this.criteriaAdapter.fromJson(reader);
            if (criteria == null) {
              throw Util.unexpectedNull("criteria", "criteria", reader);
            }
            break;
          case 1:
            requestInvestments = this.requestInvestmentsAdapter.fromJson(reader);
            if (requestInvestments == null) {
              throw Util.unexpectedNull("requestInvestments", "requestInvestments", reader);
            }
            mask &= 0xFFFFFFFD;
            break;
        }
      }
      reader.endObject();
      // Example: the input {"criteria":{...}} leaves mask at -1, so this branch is skipped and the
      // reflective path runs. Adding "requestInvestments":true makes mask -3, and this direct call
      // is taken instead.
      if (mask == -3) {
        if (criteria == null) {
          throw Util.missingProperty("criteria", "criteria", reader);
        }
        return new SearchMapRequest(criteria, requestInvestments.booleanValue());
      }
      Constructor<SearchMapRequest> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The parameters are the two properties, an int mask whose set bits select the declared
        // defaults, and a marker type that is always passed as null.
        localConstructor = SearchMapRequest.class.getDeclaredConstructor(SearchCriteria.class, boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      Object[] arrayOfObject = new Object[4];
      // criteria has no default, so it is required on both paths.
      if (criteria == null) {
        throw Util.missingProperty("criteria", "criteria", reader);
      }
      arrayOfObject[0] = criteria;
      arrayOfObject[1] = requestInvestments;
      arrayOfObject[2] = mask;
      arrayOfObject[3] = null;
      Object object = localConstructor.newInstance(arrayOfObject);
      return (SearchMapRequest)object;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, SearchMapRequest value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("criteria");
    this.criteriaAdapter.toJson(writer, value_.getCriteria());
    writer.name("requestInvestments");
    this.requestInvestmentsAdapter.toJson(writer, Boolean.valueOf(value_.getRequestInvestments()));
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(SearchMapRequest)";
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
