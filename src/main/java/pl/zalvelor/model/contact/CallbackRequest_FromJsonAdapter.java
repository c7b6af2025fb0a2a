/*
 * Converts CallbackRequest.From to and from a JSON object with one phone key, using a string
 * adapter from Moshi. Reading skips unknown keys and accepts the object only when phone appears
 * with a non-null value.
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

public final class CallbackRequest_FromJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> phoneAdapter;

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        CallbackRequest.From from = (CallbackRequest.From) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (from == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Writing emits exactly one key, phone, which is the only key the reader requires.
        writer.name("phone");
        this.phoneAdapter.toJson(writer, from.phone);
        writer.endObject();
    }

    public CallbackRequest_FromJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The single option means selectName yields 0 for phone and -1 for everything else.
        this.options = JsonReader.Options.of("phone");
        this.phoneAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phone");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String phone = null;
        while (reader.hasNext()) {
            // Parsing {"phone":null} fails with an unexpected-null error. Parsing
            // {"phone":"a","phone":"b"} keeps "b" because later values overwrite earlier ones.
            int mask = reader.selectName(this.options);
            if (mask == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (mask == 0 && (phone = (String) this.phoneAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("phone", "phone", reader);
            }
        }
        reader.endObject();
        // The value reaches the constructor already checked for null, so the constructor's own
        // non-null check cannot fail on this path.
        if (phone != null) {
            return new CallbackRequest.From(phone);
        }
        throw Util.missingProperty("phone", "phone", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CallbackRequest.From)";
    }
}
