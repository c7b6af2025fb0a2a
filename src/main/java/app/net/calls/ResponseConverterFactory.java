/*
 * Supplies Retrofit converters for bodies that need no parsing. RequestBody request values pass
 * through, and ResponseBody, Void and Unit response types get the converters nested below. For any
 * other type the factory returns null, which lets Retrofit try the next registered converter
 * factory. The hasMetadataSupport flag is shared across calls and only ever changes from true to
 * false, the first time the Unit class fails to load.
 */
package app.net.calls;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class ResponseConverterFactory extends Converter.Factory {
    public boolean hasMetadataSupport = true;

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request values of type RequestBody, or a subtype, pass through unconverted.
        if (okhttp3.RequestBody.class.isAssignableFrom(getRawType(type))) {
            return ResponseConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit client) {
        // The comparison is by identity, so only the exact ResponseBody type matches; subclasses
        // and parameterized types fall through to the later checks.
        if (type == okhttp3.ResponseBody.class) {
            // With @Streaming the body is handed back unread and still open, so the caller must
            // consume and close it; without it the body is buffered in full.
            if (TypeUtils.hasAnnotation(annotations, Streaming.class)) {
                return RawResponseConverter.INSTANCE;
            }
            return BufferedBodyConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        } else {
            // Once the Unit lookup has failed, this check is skipped on every later call and such
            // types go straight to null.
            if (this.hasMetadataSupport) {
                try {
                    // Comparing against Unit.class loads that class, which is where
                    // NoClassDefFoundError can arise.
                    if (type == kotlin.Unit.class) {
                        return UnitBodyConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError e) {
                    // The Unit class is not available at runtime
                    this.hasMetadataSupport = false;
                }
            }
            return null;
        }
    }

    public static final class RawResponseConverter implements Converter<okhttp3.ResponseBody, okhttp3.ResponseBody> {
        public static final RawResponseConverter INSTANCE = new RawResponseConverter();

        @Override
        public okhttp3.ResponseBody convert(okhttp3.ResponseBody responseBody) {
            // Returns the same open body; nothing is read or closed here.
            return responseBody;
        }
    }

    public static final class BufferedBodyConverter implements Converter<okhttp3.ResponseBody, okhttp3.ResponseBody> {
        public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        // Reads the whole body into memory so it stays usable after the source is closed
        @Override
        public okhttp3.ResponseBody convert(okhttp3.ResponseBody responseBody) throws IOException {
            try {
                okio.Buffer buffer = new okio.Buffer();
                responseBody.source().readAll(buffer);
                // The original content type and declared length are carried over, so a length of
                // -1 for an unknown size stays -1.
                return okhttp3.ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
            } finally {
                // Closing in finally releases the underlying source even when readAll throws; the
                // returned body reads from the in-memory buffer instead.
                responseBody.close();
            }
        }
    }

    public static final class VoidBodyConverter implements Converter<okhttp3.ResponseBody, Void> {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public Void convert(okhttp3.ResponseBody value) {
            // The body is discarded without being read, but it is still closed so its resources
            // are released.
            value.close();
            return null;
        }
    }

    public static final class UnitBodyConverter implements Converter<okhttp3.ResponseBody, kotlin.Unit> {
        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public kotlin.Unit convert(okhttp3.ResponseBody value) {
            value.close();
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class StringConverter implements Converter<Object, String> {
        public static final StringConverter INSTANCE = new StringConverter();

        @Override
        public String convert(Object value) {
            return value.toString();
        }
    }

    public static final class ResponseConverter implements Converter<okhttp3.RequestBody, okhttp3.RequestBody> {
        public static final ResponseConverter INSTANCE = new ResponseConverter();

        @Override
        public okhttp3.RequestBody convert(okhttp3.RequestBody value) {
            return value;
        }
    }
}
