/*
 * Immutable pair of a full text string and a list of titled sections, each Section holding a title
 * and a list of field strings. Both types provide value-based equals, hashCode and toString.
 * DescriptionJsonAdapter and Description_SectionJsonAdapter build them through their constructors.
 */
package pl.zalvelor.model.adRecordDetails;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Description {
    public final String full;
    public final List<Section> sections;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Description)) {
            return false;
        }
        Description description = (Description) obj;
        // Sections are compared before the full text; the order affects only which mismatch is
        // found first, not the result.
        if (!Intrinsics.areEqual(this.sections, description.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.full, description.full)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: full "a" (hash 97) with an empty section list (hash 1 under the List contract)
        // gives 1 × 31 + 97 = 128.
        return (this.sections.hashCode() * 31) + this.full.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Description(sections=");
        builder.append(this.sections);
        builder.append(", full=");
        return builder.append(this.full).append(')').toString();
    }

    /**
     * Arguments come full first, then sections, which is the reverse of the order used by equals,
     * hashCode and toString.
     */
    public Description(String full, List<Section> sections) {
        this.sections = sections;
        this.full = full;
    }

    @JsonClass(generateAdapter = true)
    public static final class Section {
        public final List<String> fields;
        public final String title;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Section)) {
                return false;
            }
            Section section = (Section) obj;
            if (!Intrinsics.areEqual(this.title, section.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fields, section.fields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The title hash is multiplied by 31 and the list hash is added. Lists hash element by
            // element in order, so the same fields in a different order usually give a different
            // hash.
            return (this.title.hashCode() * 31) + this.fields.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Section(title=");
            builder.append(this.title);
            builder.append(", fields=");
            return builder.append(this.fields).append(')').toString();
        }

        public Section(String title, List<String> fields) {
            this.title = title;
            this.fields = fields;
        }
    }
}
