/*
 * Converts LegalItem objects to and from JSON objects with the keys type, name, hidden, mandatory,
 * checked and body. The constructor asks Moshi once for an adapter per value type. toJson writes
 * the six keys in a fixed order. fromJson accepts them in any order, skips unknown keys, and
 * builds the LegalItem only after the closing brace, once type, name, hidden and body have all
 * been seen. mandatory and checked go through a nullable Boolean adapter, so they may be absent or
 * null. The other four keys fail on an explicit null and on absence, each with its own error.
 */
package pl.zalvelor.model.legal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class LegalItemJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the index of the matched name in this order, 0 for "type" up to 5 for
     * "body". fromJson's switch cases rely on these numbers, so reordering the names changes which
     * field each key fills.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "name", "hidden", "mandatory", "checked", "body");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<LegalBody> legalBodyAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // Any argument that is not a LegalItem fails this cast with ClassCastException. A null
        // argument reaches the NullPointerException below instead of writing a JSON null.
        LegalItem legalItem = (LegalItem) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (legalItem != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, legalItem.type);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, legalItem.name);
            jsonWriter.name("hidden");
            // Writes the "hidden" value, then the "mandatory" name
            this.booleanAdapter.toJson(jsonWriter, legalItem.hidden); jsonWriter.name("mandatory");
            // mandatory and checked may hold null, which the nullable Boolean adapter writes as a
            // JSON null.
            this.nullableBooleanAdapter.toJson(jsonWriter, legalItem.mandatory);
            jsonWriter.name("checked");
            this.nullableBooleanAdapter.toJson(jsonWriter, legalItem.checked);
            jsonWriter.name("body");
            this.legalBodyAdapter.toJson(jsonWriter, legalItem.body);
            jsonWriter.endObject();
            return;
        }
        // A null value ends here with an exception; Moshi's nullSafe wrapper must handle nulls
        // before this method is reached.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public LegalItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<? extends Annotation> set = (Set) EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "type");
        // Boolean.TYPE asks Moshi for the primitive boolean adapter, which fails on a JSON null.
        // Boolean.class on the next line yields an adapter that reads null as null.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, set, "hidden");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, set, "mandatory");
        this.legalBodyAdapter = moshi.adapter(LegalBody.class, set, "body");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Every local starts as null, so the checks after the loop can tell a key that never
        // appeared from one that was read.
        Boolean hidden = null;
        String type = null;
        String name = null;
        Boolean mandatory = null;
        Boolean checked = null;
        LegalBody legalBody = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // -1 means the name matched none of the options; skipping both the name and its
                // value ignores unknown keys without losing the reader's place.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    type = (String) this.stringAdapter.fromJson(jsonReader);
                    // A key that is present with an explicit null is reported here by
                    // unexpectedNull. This is a different error from the missingProperty thrown
                    // after the loop for a key that never appeared.
                    if (type != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                case 1:
                    name = (String) this.stringAdapter.fromJson(jsonReader);
                    if (name != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                case 2:
                    hidden = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                    if (hidden != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("hidden", "hidden", jsonReader);
                    }
                case 3:
                    // There is no null check for mandatory and checked, so each stays null both
                    // when its key is absent and when its value is null.
                    mandatory = (Boolean) this.nullableBooleanAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    checked = (Boolean) this.nullableBooleanAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    legalBody = (LegalBody) this.legalBodyAdapter.fromJson(jsonReader);
                    if (legalBody != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("body", "body", jsonReader);
                    }
            }
        }
        jsonReader.endObject();
        // Required keys are checked in the order type, name, hidden, body, so only the first
        // missing one is reported. For example, {"hidden":true} fails on type.
        if (type == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (hidden == null) {
            throw Util.missingProperty("hidden", "hidden", jsonReader);
        } else if (legalBody != null) {
            // hidden passed its null check above, so unboxing it to the primitive constructor
            // argument cannot fail.
            return new LegalItem(type, name, hidden.booleanValue(), mandatory, checked, legalBody);
        } else {
            throw Util.missingProperty("body", "body", jsonReader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LegalItem)";
    }
}
