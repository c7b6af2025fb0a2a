package app.net.calls;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * Turns an HttpCall into the object callers receive, through adapt.
 */
public interface CallAdapter<R, T> {

    public static abstract class CallAdapterFactory {
        public abstract CallAdapter<?, ?> create(Type type, Annotation[] annotations, Retrofit client);
    }

    Object adapt(HttpCall call);

    Type responseType();
}
