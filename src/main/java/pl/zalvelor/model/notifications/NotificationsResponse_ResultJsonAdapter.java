/*
 * Reads and writes NotificationsResponse.Result as a JSON object holding the single integer key
 * badgeCounter. Unknown keys are skipped when reading. A JSON null for badgeCounter throws as soon
 * as it is read, and an object without the key throws once it is closed.
 */
package pl.zalvelor.model.notifications;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsResponse_ResultJsonAdapter extends JsonAdapter<NotificationsResponse.Result> {
    public final JsonAdapter<Integer> badgeCounterAdapter;
    public final Options options;

    public NotificationsResponse_ResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("badgeCounter");
        // Integer.TYPE is the primitive int class, so this adapter reads a plain JSON number.
        this.badgeCounterAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "badgeCounter");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NotificationsResponse.Result)";
    }

    @Override
    public void toJson(JsonWriter jsonWriter, NotificationsResponse.Result result) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null Result is refused rather than written as JSON null.
        if (result == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("badgeCounter");
            this.badgeCounterAdapter.toJson(jsonWriter, Integer.valueOf(result.badgeCounter));
            jsonWriter.endObject();
        }
    }

    @Override
    public NotificationsResponse.Result fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Integer num = null;
        // Only index 0 exists in the options table, and -1 marks any other key, which is skipped
        // with its value. If badgeCounter appears more than once, the last value wins.
        while (jsonReader.hasNext()) {
            int select = jsonReader.selectName(this.options);
            if (select != -1) {
                if (select == 0) {
                    num = this.badgeCounterAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("badgeCounter", "badgeCounter", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // num stays null only when the key never appeared, as in {} or {"other":1}, and that ends
        // in missingProperty.
        if (num != null) {
            return new NotificationsResponse.Result(num.intValue());
        }
        throw Util.missingProperty("badgeCounter", "badgeCounter", jsonReader);
    }
}
