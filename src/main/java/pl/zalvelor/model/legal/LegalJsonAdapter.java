/*
 * Converts Legal objects to and from JSON objects that hold a string "ref" and an "items" array of
 * LegalItem values. The list adapter comes from Moshi for a List<LegalItem> type, so each element
 * goes through whatever adapter Moshi resolves for LegalItem. Both keys are required and neither
 * may be null. Unknown keys are skipped, and a repeated key overwrites the earlier value.
 */
package pl.zalvelor.model.legal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class LegalJsonAdapter extends JsonAdapter {
    /**
     * "ref" is index 0 and "items" is index 1; the branches in fromJson compare selectName's
     * result against these numbers.
     */
    public final JsonReader.Options options = JsonReader.Options.of("ref", "items");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<LegalItem>> legalItemListAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        pl.zalvelor.model.legal.Legal legal = (pl.zalvelor.model.legal.Legal) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (legal != null) {
            jsonWriter.beginObject();
            jsonWriter.name("ref");
            this.stringAdapter.toJson(jsonWriter, legal.ref);
            jsonWriter.name("items");
            this.legalItemListAdapter.toJson(jsonWriter, legal.items);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public LegalJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "ref");
        // Types.newParameterizedType builds the List<LegalItem> type at runtime, because a class
        // literal cannot carry the element type.
        this.legalItemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, LegalItem.class), (Set) EmptySet.INSTANCE, "items");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String ref = null;
        List<LegalItem> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 skips an unknown key, 1 reads items and 0 reads ref. Each read assigns inside its
            // condition, so a null value throws before the loop moves on.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1 && (list = (List) this.legalItemListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("items", "items", jsonReader);
                }
            } else if ((ref = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("ref", "ref", jsonReader);
            }
        }
        jsonReader.endObject();
        // ref is checked before items, so an empty object {} reports ref as missing. An empty
        // items array passes and gives a Legal with no items.
        if (ref == null) {
            throw Util.missingProperty("ref", "ref", jsonReader);
        } else if (list != null) {
            return new pl.zalvelor.model.legal.Legal(ref, list);
        } else {
            throw Util.missingProperty("items", "items", jsonReader);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Legal)";
    }
}
