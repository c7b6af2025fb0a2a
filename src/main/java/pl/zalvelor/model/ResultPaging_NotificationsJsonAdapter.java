/*
 * Maps ResultPaging.Notifications to and from a JSON object with a required boolean offer and a
 * required int position. Each value comes from a primitive-type adapter that Moshi supplies in the
 * constructor. fromJson keeps the last value for a repeated key, skips unknown keys and fails on
 * null or absent values. toJson writes offer, then position, reading both from the getters.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ResultPaging_NotificationsJsonAdapter extends JsonAdapter<ResultPaging.Notifications> {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> offerAdapter;
    public final JsonAdapter<Integer> positionAdapter;

    public ResultPaging_NotificationsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("offer", "position");
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "offer");
        this.offerAdapter = adapter;
        // Integer.TYPE picks Moshi's primitive int adapter, which uses the reader's integer
        // parsing, so a JSON number with a fraction, or one beyond int range, fails there.
        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "position");
        this.positionAdapter = adapter2;
    }

    @Override public ResultPaging.Notifications fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Boolean bool = null;
        Integer num = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    bool = this.offerAdapter.fromJson(jsonReader);
                    // A JSON null for offer fails immediately, without waiting for the rest of the
                    // object.
                    if (bool == null) {
                        throw Util.unexpectedNull("offer", "offer", jsonReader);
                    }
                } else if (selectName == 1) {
                    // The boxed Integer is kept so that null can mean the key has not been seen
                    // yet.
                    num = this.positionAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("position", "position", jsonReader);
                    }
                }
            } else {
                // Unknown keys are skipped with their values, so extra fields in a payload are
                // ignored.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Offer is tested first: {"position":3} fails naming offer, while
        // {"offer":true,"position":3} yields offer true at position 3.
        if (bool == null) {
            throw Util.missingProperty("offer", "offer", jsonReader);
        } else if (num != null) {
            // The constructor takes offer first and position second, the JSON key order.
            return new ResultPaging.Notifications(bool.booleanValue(), num.intValue());
        } else {
            throw Util.missingProperty("position", "position", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ResultPaging.Notifications notifications) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (notifications != null) {
            jsonWriter.beginObject();
            jsonWriter.name("offer");
            // The name for position is written at the end of this line, after the offer value; the
            // getters' primitive values are boxed for the delegate adapters.
            this.offerAdapter.toJson(jsonWriter, notifications.getOffer()); jsonWriter.name("position");
            this.positionAdapter.toJson(jsonWriter, notifications.getPosition());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(ResultPaging.Notifications)";
    }
}
