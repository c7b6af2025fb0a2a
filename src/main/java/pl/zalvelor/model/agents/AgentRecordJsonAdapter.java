/*
 * Reads and writes AgentRecord as a JSON object with primary and details properties, handing each
 * value to the Moshi adapter for its part. Both properties are required when reading. A JSON null
 * fails as soon as it is read, and an absent key fails after the whole object has been consumed.
 * Keys may come in any order, and unknown keys are skipped.
 */
package pl.zalvelor.model.agents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRecordJsonAdapter extends JsonAdapter {
    public final JsonAdapter<AgentRecordDetails> detailsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<AgentRecordPrimary> primaryAdapter;

    public AgentRecordJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is primary and index 1 is details in fromJson, so the two must be kept in step.
        this.options = JsonReader.Options.of("primary", "details");
        this.primaryAdapter = moshi.adapter(AgentRecordPrimary.class, EmptySet.INSTANCE, "primary");
        this.detailsAdapter = moshi.adapter(AgentRecordDetails.class, EmptySet.INSTANCE, "details");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AgentRecord agentRecord = (AgentRecord) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null record throws instead of being written as JSON null.
        if (agentRecord != null) {
            writer.beginObject();
            writer.name("primary");
            this.primaryAdapter.toJson(writer, agentRecord.primary);
            writer.name("details");
            this.detailsAdapter.toJson(writer, agentRecord.details);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AgentRecord)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AgentRecordPrimary agentRecordPrimary = null;
        AgentRecordDetails agentRecordDetails = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Skips the unknown key and its entire value so that reading continues at the next
                // key.
                reader.skipValue();
            } else if (index == 0) {
                agentRecordPrimary = this.primaryAdapter.fromJson(reader);
                if (agentRecordPrimary == null) {
                    JsonDataException exception = Util.unexpectedNull("primary", "primary", reader);
                    throw exception;
                }
            } else if (index == 1 && (agentRecordDetails = this.detailsAdapter.fromJson(reader)) == null) {
                JsonDataException exception = Util.unexpectedNull("details", "details", reader);
                throw exception;
            }
        }
        reader.endObject();
        // primary is checked first, so JSON with neither key reports primary as the missing
        // property.
        if (agentRecordPrimary == null) {
            JsonDataException exception = Util.missingProperty("primary", "primary", reader);
            throw exception;
        } else if (agentRecordDetails != null) {
            // Both parts are non-null here, which the AgentRecord constructor requires.
            return new AgentRecord(agentRecordPrimary, agentRecordDetails);
        } else {
            JsonDataException exception = Util.missingProperty("details", "details", reader);
            throw exception;
        }
    }
}
