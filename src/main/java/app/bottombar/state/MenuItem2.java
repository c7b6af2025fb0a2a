/*
 * Immutable label/value pair with non-null strings. The no-argument form uses two empty strings.
 * Equality and hashing cover both fields, with the label weighted by 31. The value string is what
 * SearchOrderMapper switches on to choose a sort order. toString prints the pair under the name
 * MenuItem.
 */
package app.bottombar.state;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
    public final String label;
    public final String value;

    public MenuItem2() {
        this("", "");
    }

    public MenuItem2(String label, String value) {
        // Rejects a null label or value, so the later hashCode calls and the mapper's switch on
        // value never see null.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem2 = (MenuItem2) obj;
        return !Intrinsics.areEqual(this.label, menuItem2.label) ? false : Intrinsics.areEqual(this.value, menuItem2.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MenuItem(label=").append(this.label).append(", value=").append(this.value).append(')').toString();
    }
}
