/*
 * Provides a single shared MarkerAnnotation instance that acts as an annotation with no members.
 * annotationType reports MarkerAnnotation, equals accepts any MarkerAnnotation, hashCode is 0, and
 * toString prints the usual @name() form.
 */
package app.net.calls;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements MarkerAnnotation {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerAnnotation;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("@").append(MarkerAnnotation.class.getName()).append("()").toString();
    }
}
