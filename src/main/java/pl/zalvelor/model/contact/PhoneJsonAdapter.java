/*
 * Reads and writes Phone as a JSON object with string keys call and display. Unlike the other
 * adapters in this package, it has no required keys: an absent key or a JSON null leaves that
 * field null. Once the object is read, a Phone is always returned.
 */
package pl.zalvelor.model.contact;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collections;

public final class PhoneJsonAdapter extends JsonAdapter<Phone> {
  public final JsonAdapter<String> stringAdapter;

  public final JsonReader.Options options;

  public PhoneJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("call","display");
    // A single String adapter is used for both keys.
    this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "call");
  }

  @Override
  public Phone fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String call = null;
    String display = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          call = stringAdapter.fromJson(reader);
          break;
        case 1:
          display = stringAdapter.fromJson(reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Both values may be null here; the Phone constructor also copies call into number.
    return new Phone(call, display);
  }

  @Override
  public void toJson(JsonWriter writer, Phone value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("call");
    stringAdapter.toJson(writer, value.call);
    writer.name("display");
    stringAdapter.toJson(writer, value.display);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Phone)";
  }
}
