/*
 * Returns the first count characters of a string, clamping count to the string length. For
 * example, take("abc", 2) gives "ab" and take("abc", 5) gives "abc". A negative count throws
 * IllegalArgumentException, and a null receiver fails the not-null check first.
 */
package app.text;

public class StringTakeKt {
    public static final String take(String receiver, int count) {
        boolean valid;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (count >= 0) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            int length = receiver.length();
            // Clamping prevents substring from throwing when count exceeds the length; count 0
            // yields an empty result.
            if (count > length) {
                count = length;
            }
            String substring = receiver.substring(0, count);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring;
        }
        // count is never clamped on this path, so the message shows the negative value that was
        // passed in.
        throw new IllegalArgumentException(("Requested character count " + count + " is less than zero.").toString());
    }
}
