package app.net.calls;

import java.lang.annotation.Annotation;

public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * True when one of annotations is an instance of cls.
     */
    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
