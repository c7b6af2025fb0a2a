package app.location;

/**
 * Transformer that returns its argument unchanged.
 */
public final class IdentityTransformer implements Transformer {

    @Override
    public final oa.u_2 apply(oa.u_2 observable) {
        // No wrapping is done; callers get back the instance they passed.
        return observable;
    }
}
