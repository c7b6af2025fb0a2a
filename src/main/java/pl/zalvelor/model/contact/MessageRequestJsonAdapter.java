/*
 * Converts MessageRequest to and from a JSON object with six keys, using one Moshi adapter per
 * field, each created in the constructor. body, from and legal are required on read: an absent key
 * or a JSON null raises an exception. idMessage, notifications and rooms are optional: an absent
 * key or a null value leaves the field null. toJson writes all six keys in declaration order and
 * nests From through fromAdapter.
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

public final class MessageRequestJsonAdapter extends JsonAdapter<MessageRequest> {
  public final JsonAdapter<Integer> idMessageAdapter;

  public final JsonAdapter<String> bodyAdapter;

  public final JsonAdapter<MessageRequest.From> fromAdapter;

  public final JsonAdapter<Boolean> notificationsAdapter;

  public final JsonAdapter<List<String>> legalAdapter;

  public final JsonAdapter<List<Integer>> roomsAdapter;

  public final JsonReader.Options options;

  public MessageRequestJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("idMessage","body","from","notifications","legal","rooms");
    // Boxed Integer and Boolean adapters are requested so that JSON null can be read into these
    // optional fields and written back out.
    this.idMessageAdapter = moshi.adapter(Integer.class, Collections.emptySet(), "idMessage");
    this.bodyAdapter = moshi.adapter(String.class, Collections.emptySet(), "body");
    this.fromAdapter = moshi.adapter(MessageRequest.From.class, Collections.emptySet(), "from");
    this.notificationsAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "notifications");
    this.legalAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "legal");
    this.roomsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), Collections.emptySet(), "rooms");
  }

  @Override
  public MessageRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer idMessage = null;
    String body = null;
    MessageRequest.From from = null;
    Boolean notifications = null;
    List<String> legal = null;
    List<Integer> rooms = null;
    while (reader.hasNext()) {
      // Case numbers are indexes into options, from 0 for idMessage through 5 for rooms; -1 means
      // an unknown name.
      switch (reader.selectName(options)) {
        case 0:
          // No null check here: a JSON null leaves idMessage null, the same result as an absent
          // key.
          idMessage = idMessageAdapter.fromJson(reader);
          break;
        case 1:
          body = bodyAdapter.fromJson(reader);
          if (body == null) {
            throw unexpectedNull("body", "body", reader);
          }
          break;
        case 2:
          from = fromAdapter.fromJson(reader);
          if (from == null) {
            throw unexpectedNull("from", "from", reader);
          }
          break;
        case 3:
          notifications = notificationsAdapter.fromJson(reader);
          break;
        case 4:
          legal = legalAdapter.fromJson(reader);
          if (legal == null) {
            throw unexpectedNull("legal", "legal", reader);
          }
          break;
        case 5:
          // rooms is optional like idMessage and notifications, so a null value is kept.
          rooms = roomsAdapter.fromJson(reader);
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
    // Only the three required keys are checked after the object ends; the optional ones may still
    // be null.
    if (body == null) {
      throw missingProperty("body", "body", reader);
    }
    if (from == null) {
      throw missingProperty("from", "from", reader);
    }
    if (legal == null) {
      throw missingProperty("legal", "legal", reader);
    }
    return new MessageRequest(idMessage, body, from, notifications, legal, rooms);
  }

  @Override
  public void toJson(JsonWriter writer, MessageRequest value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // Optional fields are passed on even when null. Whether the key then appears as null or is
    // left out depends on the writer's serializeNulls setting.
    writer.name("idMessage");
    idMessageAdapter.toJson(writer, value.idMessage);
    writer.name("body");
    bodyAdapter.toJson(writer, value.body);
    writer.name("from");
    fromAdapter.toJson(writer, value.from);
    writer.name("notifications");
    notificationsAdapter.toJson(writer, value.notifications);
    writer.name("legal");
    legalAdapter.toJson(writer, value.legal);
    writer.name("rooms");
    roomsAdapter.toJson(writer, value.rooms);
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MessageRequest)";
  }
}
