/*
 * Reads and writes NotificationsResponse as a JSON object with the keys result and records,
 * passing each value to a Moshi adapter obtained in the constructor. fromJson skips unknown keys
 * and rejects a JSON null for either key. After the object ends, it throws for whichever key is
 * missing, checking result first.
 */
package pl.zalvelor.model.notifications;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsResponseJsonAdapter extends JsonAdapter<NotificationsResponse> {
    public final JsonAdapter<List<Notification>> recordsAdapter;
    public final Options options;
    public final JsonAdapter<NotificationsResponse.Result> resultAdapter;

    public NotificationsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is result and 1 is records; fromJson branches on these numbers.
        this.options = Options.of("result", "records");
        JsonAdapter<NotificationsResponse.Result> adapter = moshi.adapter(NotificationsResponse.Result.class, SetsKt.emptySet(), "result");
        this.resultAdapter = adapter;
        // A list of Notification; Moshi supplies the element adapter, so each record goes through
        // Notification's own JSON mapping.
        this.recordsAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Class[]{Notification.class}), SetsKt.emptySet(), "records");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NotificationsResponse)";
    }

    @Override
    public void toJson(JsonWriter jsonWriter, NotificationsResponse notificationsResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null response is refused; both fields are written in the same order as the options
        // table.
        if (notificationsResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("result");
            this.resultAdapter.toJson(jsonWriter, notificationsResponse.result);
            jsonWriter.name("records");
            this.recordsAdapter.toJson(jsonWriter, notificationsResponse.records);
            jsonWriter.endObject();
        }
    }

    @Override
    public NotificationsResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        NotificationsResponse.Result result = null;
        List<Notification> list = null;
        // selectName returns -1 for an unknown key, which is skipped along with its value. Any
        // other index fills the matching local, and a repeated key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            int select = jsonReader.selectName(this.options);
            if (select != -1) {
                if (select != 0) {
                    if (select == 1) {
                        list = this.recordsAdapter.fromJson(jsonReader);
                        // A JSON null for records is an error here, while an absent key is
                        // reported after the loop.
                        if (list == null) {
                            throw Util.unexpectedNull("records", "records", jsonReader);
                        }
                    }
                } else {
                    result = this.resultAdapter.fromJson(jsonReader);
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A missing result is reported before missing records, so an empty object fails on result.
        if (result == null) {
            throw Util.missingProperty("result", "result", jsonReader);
        } else if (list != null) {
            return new NotificationsResponse(result, list);
        } else {
            throw Util.missingProperty("records", "records", jsonReader);
        }
    }
}
