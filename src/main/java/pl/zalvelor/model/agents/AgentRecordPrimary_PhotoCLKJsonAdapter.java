/*
 * Maps AgentRecordPrimary.PhotoCLK to a JSON object holding one urls property, delegating that
 * nested value to the PhotoCLK Urls adapter. When reading, urls may be missing or JSON null, and
 * either case gives a PhotoCLK with null urls. Unknown keys are skipped. A null PhotoCLK cannot be
 * written.
 */
package pl.zalvelor.model.agents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRecordPrimary_PhotoCLKJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("urls");
    public final JsonAdapter<AgentRecordPrimary.PhotoCLK.Urls> urlsAdapter;

    public AgentRecordPrimary_PhotoCLKJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.urlsAdapter = moshi.adapter(AgentRecordPrimary.PhotoCLK.Urls.class, EmptySet.INSTANCE, "urls");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AgentRecordPrimary.PhotoCLK photoCLK = (AgentRecordPrimary.PhotoCLK) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Throws on a null PhotoCLK instead of emitting JSON null.
        if (photoCLK != null) {
            writer.beginObject();
            writer.name("urls");
            this.urlsAdapter.toJson(writer, photoCLK.getUrls());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AgentRecordPrimary.PhotoCLK)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AgentRecordPrimary.PhotoCLK.Urls urls = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // Has no null check here, and if the key repeats the last value is kept.
                urls = this.urlsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // urls is null when the key never appeared.
        return new AgentRecordPrimary.PhotoCLK(urls);
    }
}
