/*
 * Reads and writes CallbackRequest as a JSON object whose single key, from, holds the nested From
 * object. The nested value is converted by delegating to the From adapter that Moshi returns.
 * Unknown keys are skipped, and a request is built only when from was present and not null.
 */
package pl.zalvelor.model.contact;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<CallbackRequest.From> fromAdapter;

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        CallbackRequest callbackRequest = (CallbackRequest) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (callbackRequest == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("from");
        this.fromAdapter.toJson(writer, callbackRequest.from);
        writer.endObject();
    }

    public CallbackRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("from");
        // Moshi supplies the adapter for From, so the nested object's own required-field rules
        // apply inside the from value.
        this.fromAdapter = moshi.adapter(CallbackRequest.From.class, EmptySet.INSTANCE, "from");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        CallbackRequest.From from = null;
        while (reader.hasNext()) {
            // With a single option, selectName returns only 0 or -1. A from value of JSON null
            // fails at once, while a repeated from key keeps the last value.
            int mask = reader.selectName(this.options);
            if (mask == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (mask == 0 && (from = (CallbackRequest.From) this.fromAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("from", "from", reader);
            }
        }
        reader.endObject();
        // An object without a from key, such as {}, ends here with a missing-property error.
        if (from != null) {
            return new CallbackRequest(from);
        }
        throw Util.missingProperty("from", "from", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CallbackRequest)";
    }
}
