/*
 * Converts Message.Notifications to and from a JSON object with keys offer (a boolean) and text (a
 * string). Both keys are required when reading, and unknown keys are skipped. The enabled field
 * has no key of its own: the Notifications constructor rebuilds it from offer, so it never needs
 * to be written.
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

public final class Message_NotificationsJsonAdapter extends JsonAdapter<Message.Notifications> {
  public final JsonAdapter<Boolean> offerAdapter;

  public final JsonAdapter<String> textAdapter;

  public final JsonReader.Options options;

  public Message_NotificationsJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("offer","text");
    this.offerAdapter = moshi.adapter(boolean.class, Collections.emptySet(), "offer");
    this.textAdapter = moshi.adapter(String.class, Collections.emptySet(), "text");
  }

  @Override
  public Message.Notifications fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // offer is held as a boxed Boolean so that null can mean the key has not been seen yet.
    Boolean offer = null;
    String text = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          offer = offerAdapter.fromJson(reader);
          if (offer == null) {
            throw unexpectedNull("offer", "offer", reader);
          }
          break;
        case 1:
          text = textAdapter.fromJson(reader);
          if (text == null) {
            throw unexpectedNull("text", "text", reader);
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
    if (offer == null) {
      throw missingProperty("offer", "offer", reader);
    }
    if (text == null) {
      throw missingProperty("text", "text", reader);
    }
    // The constructor takes text first and then offer, which is unboxed here after the null checks
    // above.
    return new Message.Notifications(text, offer);
  }

  @Override
  public void toJson(JsonWriter writer, Message.Notifications value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("offer");
    // Only offer and text are written; enabled is omitted because reading offer back sets it
    // again.
    offerAdapter.toJson(writer, Boolean.valueOf(value.offer));
    writer.name("text");
    textAdapter.toJson(writer, value.text);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Message.Notifications)";
  }
}
