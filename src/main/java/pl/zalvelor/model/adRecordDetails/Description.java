package pl.zalvelor.model.adRecordDetails;

import a9.q_2;

import android.support.v4.media.a_2;

import androidx.activity.b_2;
import androidx.fragment.app.n_2;

import java.util.List;

import w9.i_2;

/**
 * Full description text plus titled sections. Both must be non-null: hashCode dereferences them,
 * and the adapter rejects null or missing values.
 */
@q_2(generateAdapter = true)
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
        if (!i_2.a(this.sections, description.sections)) {
            return false;
        }
        if (!i_2.a(this.full, description.full)) {
            return false;
        }
        return true;
    }

    /**
     * Example: full "a" (hash 97) with an empty sections list (hash 1) gives 1*31+97 = 128.
     */
    public int hashCode() {
        return (this.sections.hashCode() * 31) + this.full.hashCode();
    }

    public String toString() {
        StringBuilder builder = a_2.c("Description(sections=");
        builder.append(this.sections);
        builder.append(", full=");
        return n_2.j(builder, this.full, ')');
    }

    /**
     * Takes full before sections, the reverse of the order used by JSON, equals, hashCode and
     * toString.
     */
    public Description(String full, List<Section> sections) {
        this.sections = sections;
        this.full = full;
    }

    /**
     * One titled section with its list of field strings. Both are required non-null, since
     * hashCode dereferences them.
     */
    @q_2(generateAdapter = true)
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
            if (!i_2.a(this.title, section.title)) {
                return false;
            }
            if (!i_2.a(this.fields, section.fields)) {
                return false;
            }
            return true;
        }

        /**
         * Example: title "a" (97) with an empty fields list (1) gives 97*31+1 = 3008.
         */
        public int hashCode() {
            return (this.title.hashCode() * 31) + this.fields.hashCode();
        }

        public String toString() {
            StringBuilder builder = a_2.c("Section(title=");
            builder.append(this.title);
            builder.append(", fields=");
            return b_2.h(builder, this.fields, ')');
        }

        public Section(String title, List<String> fields) {
            this.title = title;
            this.fields = fields;
        }
    }
}
