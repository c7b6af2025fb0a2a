/*
 * Reads and writes MessageRequest.From as a JSON object with string keys email and phone. Both
 * keys are required when reading: an absent key or a JSON null throws, and unknown keys are
 * skipped. Writing emits email and then phone.
 */
package pl.zalvelor.model.contact;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collections;

public final class MessageRequest_FromJsonAdapter extends JsonAdapter<MessageRequest.From> {
  public final JsonAdapter<String> stringAdapter;

  public final JsonReader.Options options;

  public MessageRequest_FromJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("email","phone");
    // One String adapter serves both keys, since both fields have the same type and no qualifier
    // annotations.
    this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "email");
  }

  @Override
  public MessageRequest.From fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String email = null;
    String phone = null;
    while (reader.hasNext()) {
      // Index 0 is email, 1 is phone, and -1 is an unknown name whose value is skipped.
      switch (reader.selectName(options)) {
        case 0:
          email = stringAdapter.fromJson(reader);
          if (email == null) {
            throw unexpectedNull("email", "email", reader);
          }
          break;
        case 1:
          phone = stringAdapter.fromJson(reader);
          if (phone == null) {
            throw unexpectedNull("phone", "phone", reader);
          }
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
    // Throws only after the whole object is read and a key never appeared; a repeated key keeps
    // its last value.
    if (email == null) {
      throw missingProperty("email", "email", reader);
    }
    if (phone == null) {
      throw missingProperty("phone", "phone", reader);
    }
    return new MessageRequest.From(email, phone);
  }

  @Override
  public void toJson(JsonWriter writer, MessageRequest.From value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("email");
    stringAdapter.toJson(writer, value.email);
    writer.name("phone");
    stringAdapter.toJson(writer, value.phone);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MessageRequest.From)";
  }
}
