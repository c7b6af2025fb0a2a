/*
 * Turns a record-type string into the int code, 1 to 3, that AnalyticsEvent.recordTypeName turns
 * back into a name.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class RecordTypeMapper {
    public static int toRecordType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // string switch compiled to hash code comparisons
        int hashCode = type.hashCode();
        if (hashCode != -1657219530) {
            if (hashCode != 3107) {
                if (hashCode == 1928999635 && type.equals("investment")) {
                    return 2;
                }
            } else {
                type.equals("ad");
            }
        } else if (type.equals("investmentad")) {
            return 3;
        }
        // Default: any other string, "ad" or an unknown value alike, becomes code 1.
        return 1;
    }
}
