/*
 * Converts Message to and from a JSON object with keys idMessage, body, notifications and legal,
 * handing each value to an adapter obtained from Moshi in the constructor. Reading accepts keys in
 * any order and skips unknown ones. It throws if any of the four keys is absent or holds JSON
 * null, so every Message it returns has all four fields set. Writing always emits the four keys in
 * this same fixed order.
 */
package pl.zalvelor.model.contact;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import pl.zalvelor.model.legal.LegalItem;

public final class MessageJsonAdapter extends JsonAdapter<Message> {
  public final JsonAdapter<Integer> idMessageAdapter;

  public final JsonAdapter<String> bodyAdapter;

  public final JsonAdapter<Message.Notifications> notificationsAdapter;

  public final JsonAdapter<List<LegalItem>> legalAdapter;

  /**
   * Key table for selectName. The case numbers in fromJson are indexes into this list, so the two
   * must change together.
   */
  public final JsonReader.Options options;

  public MessageJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("idMessage","body","notifications","legal");
    // The primitive int type is requested to match the int field; toJson boxes the value before
    // passing it on.
    this.idMessageAdapter = moshi.adapter(int.class, Collections.emptySet(), "idMessage");
    this.bodyAdapter = moshi.adapter(String.class, Collections.emptySet(), "body");
    this.notificationsAdapter = moshi.adapter(Message.Notifications.class, Collections.emptySet(), "notifications");
    this.legalAdapter = moshi.adapter(Types.newParameterizedType(List.class, LegalItem.class), Collections.emptySet(), "legal");
  }

  @Override
  public Message fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer idMessage = null;
    String body = null;
    Message.Notifications notifications = null;
    List<LegalItem> legal = null;
    // Each known key overwrites its local, so if a key repeats, the last value wins.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in it.
      switch (reader.selectName(options)) {
        case 0:
          idMessage = idMessageAdapter.fromJson(reader);
          // unexpectedNull covers a key present with JSON null; missingProperty after the loop
          // covers a key that never appeared.
          if (idMessage == null) {
            throw unexpectedNull("idMessage", "idMessage", reader);
          }
          break;
        case 1:
          body = bodyAdapter.fromJson(reader);
          if (body == null) {
            throw unexpectedNull("body", "body", reader);
          }
          break;
        case 2:
          notifications = notificationsAdapter.fromJson(reader);
          if (notifications == null) {
            throw unexpectedNull("notifications", "notifications", reader);
          }
          break;
        case 3:
          legal = legalAdapter.fromJson(reader);
          if (legal == null) {
            throw unexpectedNull("legal", "legal", reader);
          }
          break;
        case -1:
          // An unknown key is dropped together with its whole value, including nested objects or
          // arrays.
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // These checks run after endObject, so the whole object is consumed before a missing key is
    // reported.
    if (idMessage == null) {
      throw missingProperty("idMessage", "idMessage", reader);
    }
    if (body == null) {
      throw missingProperty("body", "body", reader);
    }
    if (notifications == null) {
      throw missingProperty("notifications", "notifications", reader);
    }
    if (legal == null) {
      throw missingProperty("legal", "legal", reader);
    }
    return new Message(idMessage, body, notifications, legal);
  }

  @Override
  public void toJson(JsonWriter writer, Message value) throws IOException {
    // A null Message is refused here. A caller that needs null output wraps this adapter with
    // nullSafe(), as the message says.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("idMessage");
    idMessageAdapter.toJson(writer, Integer.valueOf(value.idMessage));
    writer.name("body");
    bodyAdapter.toJson(writer, value.body);
    writer.name("notifications");
    notificationsAdapter.toJson(writer, value.notifications);
    writer.name("legal");
    legalAdapter.toJson(writer, value.legal);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Message)";
  }
}
