/*
 * Immutable pair of a title and a text, both required non-null at construction. Instances compare
 * and hash by value over both fields, and the matching generated Moshi adapter reads and writes
 * them as JSON.
 */
package pl.zalvelor.model.record;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SectionItem {
    public final String title;
    public final String text;

    public SectionItem(String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionItem)) return false;
        SectionItem sectionItem = (SectionItem) other;
        if (!Intrinsics.areEqual(this.title, sectionItem.title)) return false;
        if (!Intrinsics.areEqual(this.text, sectionItem.text)) return false;
        return true;
    }

    public int hashCode() {
        // Title is weighted by 31 before the text's hash is added; for title "a" and text "b" this
        // gives 97 * 31 + 98 = 3105.
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SectionItem(title=");
        builder.append(this.title);
        builder.append(", text=");
        return builder.append(this.text).append(')').toString();
    }
}
