package app.location;

/**
 * Single hook that takes one OkHttpClient and returns another.
 */
public interface Transformer {

    okhttp3.OkHttpClient apply(okhttp3.OkHttpClient observable);
}
