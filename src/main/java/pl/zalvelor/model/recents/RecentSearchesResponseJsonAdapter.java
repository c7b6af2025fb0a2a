/*
 * Converts RecentSearchesResponse to and from a JSON object with the keys result and records. The
 * constructor asks Moshi for a Result adapter and a list-of-RecentSearch adapter. Each record is
 * therefore parsed by the adapter Moshi holds for RecentSearch, and one bad record fails the whole
 * response. fromJson loops until the object ends, skipping unknown keys, and only then checks that
 * both fields arrived. toJson writes both keys in order.
 */
package pl.zalvelor.model.recents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchesResponseJsonAdapter extends JsonAdapter<RecentSearchesResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<RecentSearch>> recordsAdapter;
    public final JsonAdapter<RecentSearchesResponse.Result> resultAdapter;

    public RecentSearchesResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 of these names is result and index 1 is records, matching the branches on
        // selectName below.
        JsonReader.Options of = JsonReader.Options.of("result", "records");
        this.options = of;
        JsonAdapter<RecentSearchesResponse.Result> adapter = moshi.adapter(RecentSearchesResponse.Result.class, EmptySet.INSTANCE, "result");
        this.resultAdapter = adapter;
        this.recordsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RecentSearch.class), EmptySet.INSTANCE, "records");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final RecentSearchesResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        RecentSearchesResponse.Result result = null;
        List<RecentSearch> list = null;
        // The loop exits only through the return or a throw in the else branch, which runs once
        // hasNext reports the closing brace.
        while (true) {
            boolean hasNext = jsonReader.hasNext();
            if (hasNext) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    // Unknown keys and their values are consumed whole so that the next hasNext
                    // sees the following key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    RecentSearchesResponse.Result fromJson = this.resultAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        // An explicit null for result is rejected here; an absent key is reported
                        // instead by missingProperty after the object closes.
                        throw Util.unexpectedNull("result", "result", jsonReader);
                    }
                    result = fromJson;
                } else if (selectName == 1) {
                    list = this.recordsAdapter.fromJson(jsonReader);
                    if (list == null) {
                        throw Util.unexpectedNull("records", "records", jsonReader);
                    }
                }
            } else {
                jsonReader.endObject();
                // result is checked first, so a body such as {} reports result as missing, while
                // {"result": {"badgeCounter": 0}} on its own reports records.
                if (result == null) {
                    throw Util.missingProperty("result", "result", jsonReader);
                } else if (list != null) {
                    return new RecentSearchesResponse(result, list);
                } else {
                    throw Util.missingProperty("records", "records", jsonReader);
                }
            }
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, RecentSearchesResponse recentSearchesResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null response throws; callers that may hold null need a nullSafe wrapper.
        if (recentSearchesResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("result");
            this.resultAdapter.toJson(jsonWriter, recentSearchesResponse.result);
            jsonWriter.name("records");
            this.recordsAdapter.toJson(jsonWriter, recentSearchesResponse.records);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("RecentSearchesResponse");
        sb.append(')');
        return sb.toString();
    }
}
