package app.net.calls;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.net.http.Streaming;

public final class ResponseConverterFactory extends BodyConverter.Factory {
    /**
     * Cleared after the first NoClassDefFoundError, so later lookups skip the Unit check entirely.
     */
    public boolean hasMetadataSupport = true;

    @Override
    public BodyConverter requestConverter(Type type, Annotation[] annotations) {
        // Request values of type oa.z_2, or a subtype, pass through unconverted.
        if (oa.z_2.class.isAssignableFrom(TypeUtils.rawType(type))) {
            return ResponseConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public BodyConverter<oa.c0_2, ?> responseConverter(Type type, Annotation[] annotations, RestClient client) {
        if (type == oa.c0_2.class) {
            // A raw body type with @Streaming is returned live. Otherwise it is read fully into
            // memory.
            if (TypeUtils.hasAnnotation(annotations, Streaming.class)) {
                return RawResponseConverter.INSTANCE;
            }
            return BufferedBodyConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        } else {
            if (this.hasMetadataSupport) {
                try {
                    // Comparing against m9.j_2.class loads that class, which is where
                    // NoClassDefFoundError can arise.
                    if (type == m9.j_2.class) {
                        return UnitBodyConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError e) {
                    // The Unit class is not available at runtime
                    this.hasMetadataSupport = false;
                }
            }
            // Any other type gets null from this factory.
            return null;
        }
    }

    public static final class RawResponseConverter implements BodyConverter<oa.c0_2, oa.c0_2> {
        public static final RawResponseConverter INSTANCE = new RawResponseConverter();

        @Override
        public oa.c0_2 convert(oa.c0_2 responseBody) {
            return responseBody;
        }
    }

    public static final class BufferedBodyConverter implements BodyConverter<oa.c0_2, oa.c0_2> {
        public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        // Reads the whole body into memory so it stays usable after the source is closed
        @Override
        public oa.c0_2 convert(oa.c0_2 responseBody) {
            try {
                bb.d_2 buffer = new bb.d_2();
                // The buffer is filled before the finally block closes the source. Closing first
                // would leave nothing to read.
                responseBody.e().j(buffer);
                // The content type and length are taken from the original body before it is
                // closed.
                return new oa.b0_2(responseBody.d(), responseBody.a(), buffer);
            } finally {
                responseBody.close();
            }
        }
    }

    public static final class VoidBodyConverter implements BodyConverter<oa.c0_2, Void> {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public Void convert(oa.c0_2 value) {
            // Void and Unit results discard the body but still close it, so it is not left open.
            value.close();
            return null;
        }
    }

    public static final class UnitBodyConverter implements BodyConverter<oa.c0_2, m9.j_2> {
        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public m9.j_2 convert(oa.c0_2 value) {
            value.close();
            return m9.j_2.a;
        }
    }

    public static final class StringConverter implements BodyConverter<Object, String> {
        public static final StringConverter INSTANCE = new StringConverter();

        @Override
        public String convert(Object value) {
            return value.toString();
        }
    }

    public static final class ResponseConverter implements BodyConverter<oa.z_2, oa.z_2> {
        public static final ResponseConverter INSTANCE = new ResponseConverter();

        @Override
        public oa.z_2 convert(oa.z_2 value) {
            return value;
        }
    }
}
