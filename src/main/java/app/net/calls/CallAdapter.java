package app.net.calls;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Turns a RealHttpCall into the object callers receive, through adapt.
 */
public interface CallAdapter<R, T> {

    public static abstract class CallAdapterFactory {
        public abstract CallAdapter<?, ?> create(Type type, Annotation[] annotations, RestClient client);
    }

    Object adapt(RealHttpCall call);

    Type responseType();
}
