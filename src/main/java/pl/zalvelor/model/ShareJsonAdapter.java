/*
 * Converts Share to and from JSON with the keys "text" and "url". The url value is parsed by the
 * Share.Url adapter obtained from Moshi. Text is optional and may be null. Url must be present and
 * not null, or reading fails.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShareJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Share.Url> urlAdapter;
    /**
     * Index 0 is text and index 1 is url, as the branches in fromJson expect.
     */
    public final JsonReader.Options options = JsonReader.Options.of("text", "url");
    public final JsonAdapter<String> textAdapter;

    public ShareJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.textAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "text");
        this.urlAdapter = moshi.adapter(Share.Url.class, SetsKt.emptySet(), "url");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Share.Url url = null;
        String text = null;
        while (jsonReader.hasNext()) {
            final int index = jsonReader.selectName(this.options);
            // Unknown keys are skipped with their values. Because this branch has no continue, the
            // else chain keeps it apart from the known keys.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    continue;
                }
                url = urlAdapter.fromJson(jsonReader);
                // An explicit null url fails immediately. The check after endObject handles an
                // absent key.
                if (url == null) {
                    throw Util.unexpectedNull("url", "url", jsonReader);
                }
            } else {
                // A text null is stored as is. An absent text stays null as well, so the two cases
                // end up the same.
                text = textAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        if (url == null) {
            throw Util.missingProperty("url", "url", jsonReader);
        }
        return new Share(text, url);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final Share share = (Share)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Text is written even when it is null, so the output always contains both keys.
        if (share != null) {
            jsonWriter.beginObject();
            jsonWriter.name("text");
            textAdapter.toJson(jsonWriter, share.text);
            jsonWriter.name("url");
            urlAdapter.toJson(jsonWriter, share.url);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Share)";
    }
}
