/*
 * Converts ApiAnalytics to and from a JSON object with the keys location and market, using one
 * string adapter obtained from Moshi for both values. Reading accepts the keys in any order and
 * skips unknown keys. It builds the object only once both values have been seen and neither was
 * JSON null.
 */
package pl.zalvelor.model.analytics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAnalyticsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        ApiAnalytics apiAnalytics = (ApiAnalytics) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (apiAnalytics == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("location");
        this.stringAdapter.toJson(writer, apiAnalytics.location);
        writer.name("market");
        this.stringAdapter.toJson(writer, apiAnalytics.market);
        writer.endObject();
    }

    public ApiAnalyticsJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key order here fixes what selectName returns in fromJson: 0 for location, 1 for
        // market and -1 for any other key.
        this.options = JsonReader.Options.of("location", "market");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "location");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String location = null;
        String market = null;
        while (reader.hasNext()) {
            int mask = reader.selectName(this.options);
            // An unknown key is consumed together with its value, so the reader ends up positioned
            // at the next key.
            if (mask == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                // A repeated key overwrites the earlier value, so the last occurrence wins. An
                // explicit JSON null fails at once instead of at the end.
                if (mask != 0) {
                    if (mask == 1 && (market = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("market", "market", reader);
                    }
                } else if ((location = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("location", "location", reader);
                }
            }
        }
        reader.endObject();
        // Absent keys are only detected after the object closes. Location is checked first, so an
        // object missing both keys reports location.
        if (location == null) {
            throw Util.missingProperty("location", "location", reader);
        }
        if (market != null) {
            return new ApiAnalytics(location, market);
        }
        throw Util.missingProperty("market", "market", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ApiAnalytics)";
    }
}
