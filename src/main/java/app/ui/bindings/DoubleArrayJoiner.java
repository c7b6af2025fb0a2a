/*
 * Turns an array of Double into one comma-separated string, exposed as a shared Kotlin lambda of
 * one argument.
 */
package app.ui.bindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DoubleArrayJoiner extends Lambda implements Function1 {

    public static final DoubleArrayJoiner INSTANCE = new DoubleArrayJoiner();

    public DoubleArrayJoiner() {
        super(1);
    }

    // Joins the values with "," and no prefix or postfix
    @Override
    public Object invoke(Object object) {
        // The argument must be a Double array; any other type fails this cast.
        Double[] it = (Double[]) object;
        Intrinsics.checkNotNullParameter(it, "it");
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "");
        int count = 0;
        for (Double element : it) {
            // Counting before the comparison puts a comma before every element except the first:
            // {1.5, 2.0, 3.0} yields 1.5,2.0,3.0 and an empty array yields an empty string.
            if (++count > 1) {
                builder.append((CharSequence) ",");
            }
            // Appending the boxed value uses Double's text form, so 2 shows as 2.0 and a null
            // element as null.
            builder.append(element);
        }
        builder.append((CharSequence) "");
        return builder.toString();
    }
}
