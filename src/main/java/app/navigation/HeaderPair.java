/*
 * Immutable AdItem holding two header strings plus a flag; the constructor rejects a null for
 * either string through Kotlin's parameter checks before assigning anything.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header item
 */
public final class HeaderPair implements AdItem {
    public final boolean flag;
    public final String header1;
    public final String header2;

    public HeaderPair(String header1, String header2, boolean flag) {
        Intrinsics.checkNotNullParameter(header1, "header1");
        Intrinsics.checkNotNullParameter(header2, "header2");
        this.header1 = header1;
        this.header2 = header2;
        this.flag = flag;
    }
}
