/*
 * Wraps a Moshi JsonAdapter so that JSON null maps to Java null in both directions and every other
 * value goes to the delegate.
 */
package json;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override public final T fromJson(JsonReader reader) throws IOException {
        // peek() tells a null as the next token
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token is consumed before returning, so the reader is left on the token that
            // follows.
            reader.nextNull();
            return null;
        }
        return delegate.fromJson(reader);
    }

    @Override public final void toJson(JsonWriter writer, T value) throws IOException {
        // A null value is written as JSON null without reaching the delegate, so the delegate
        // never sees null.
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override public final String toString() {
        return delegate + ".nullSafe()";
    }
}
