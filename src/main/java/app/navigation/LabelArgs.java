/*
 * AdItem carrying one label, checked on construction so a null label throws at once.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument with a label
 */
public final class LabelArgs implements AdItem {
    public final String label;

    public LabelArgs(String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
    }
}
