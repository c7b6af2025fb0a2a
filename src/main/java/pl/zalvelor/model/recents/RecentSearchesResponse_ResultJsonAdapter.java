/*
 * Reads and writes RecentSearchesResponse.Result as a JSON object with a single required
 * badgeCounter key, using Moshi's adapter for primitive int. Parsing skips every other key and
 * rejects an explicit null. It also fails if the key is still absent once the object closes.
 * Writing emits only that key.
 */
package pl.zalvelor.model.recents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchesResponse_ResultJsonAdapter extends JsonAdapter<RecentSearchesResponse.Result> {
    public final JsonAdapter<Integer> badgeCounterAdapter;
    public final JsonReader.Options options;

    public RecentSearchesResponse_ResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("badgeCounter");
        this.options = of;
        // Integer.TYPE requests the adapter for primitive int, matching the int field the value is
        // unboxed into.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "badgeCounter");
        this.badgeCounterAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final RecentSearchesResponse.Result fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Integer num = null;
        while (true) {
            boolean hasNext = jsonReader.hasNext();
            if (hasNext) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // input do not break parsing.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    // A later duplicate badgeCounter key replaces an earlier one.
                    num = this.badgeCounterAdapter.fromJson(jsonReader);
                    if (num == null) {
                        throw Util.unexpectedNull("badgeCounter", "badgeCounter", jsonReader);
                    }
                }
            } else {
                jsonReader.endObject();
                // Unboxing happens only after the null check, so a missing key ends in
                // missingProperty rather than a NullPointerException; {"badgeCounter": 5} yields
                // Result(badgeCounter=5).
                if (num != null) {
                    return new RecentSearchesResponse.Result(num.intValue());
                }
                throw Util.missingProperty("badgeCounter", "badgeCounter", jsonReader);
            }
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, RecentSearchesResponse.Result result) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null input throws, as with the other adapters here, unless a nullSafe wrapper is used.
        if (result != null) {
            jsonWriter.beginObject();
            jsonWriter.name("badgeCounter");
            // The int is boxed because the adapter works on Integer values.
            this.badgeCounterAdapter.toJson(jsonWriter, Integer.valueOf(result.badgeCounter));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("RecentSearchesResponse.Result");
        sb.append(')');
        return sb.toString();
    }
}
