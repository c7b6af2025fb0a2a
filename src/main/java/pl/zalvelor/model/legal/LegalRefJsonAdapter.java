/*
 * Converts LegalRef objects to and from JSON objects with the string keys tag, label and url, all
 * handled by one String adapter. toJson writes the keys in that order. fromJson reads them in any
 * order, ignores unknown keys, and throws as soon as a read value is null. After the closing brace
 * it reports the first missing key in the order tag, label, url, and otherwise builds the
 * LegalRef.
 */
package pl.zalvelor.model.legal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class LegalRefJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("tag", "label", "url");
    public final JsonAdapter<String> stringAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        LegalRef legalRef = (LegalRef) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (legalRef != null) {
            jsonWriter.beginObject();
            jsonWriter.name("tag");
            this.stringAdapter.toJson(jsonWriter, legalRef.tag);
            jsonWriter.name("label");
            this.stringAdapter.toJson(jsonWriter, legalRef.label);
            jsonWriter.name("url");
            this.stringAdapter.toJson(jsonWriter, legalRef.url);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public LegalRefJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The same String adapter is used for label and url as well, since all three keys carry
        // non-null strings.
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "tag");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String tag = null;
        String label = null;
        String url = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 falls to the else branch, which skips an unknown key; 0 reads tag, 1 reads label
            // and 2 reads url. A read that returns null throws unexpectedNull at once.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2 && (url = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("url", "url", jsonReader);
                        }
                    } else if ((label = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("label", "label", jsonReader);
                    }
                } else if ((tag = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("tag", "tag", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For example, {"tag":"a","url":"b"} passes the tag check and fails on label.
        if (tag == null) {
            throw Util.missingProperty("tag", "tag", jsonReader);
        } else if (label == null) {
            throw Util.missingProperty("label", "label", jsonReader);
        } else if (url != null) {
            return new LegalRef(tag, label, url);
        } else {
            throw Util.missingProperty("url", "url", jsonReader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LegalRef)";
    }
}
