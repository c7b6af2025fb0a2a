package app.location;

/**
 * Single hook that takes one oa.u_2 and returns another.
 */
public interface Transformer {

    oa.u_2 apply(oa.u_2 observable);
}
