package app.location;

/**
 * Transformer that returns its argument unchanged.
 */
public final class IdentityTransformer implements Transformer {

    @Override
    public final okhttp3.OkHttpClient apply(okhttp3.OkHttpClient observable) {
        // No wrapping is done; callers get back the instance they passed.
        return observable;
    }
}
