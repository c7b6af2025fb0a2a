/*
 * Holds a description as its full text plus a list of titled sections, where each section is a
 * title with a list of field strings. Both types compare and hash by all of their fields.
 */
package pl.zalvelor.model.investementAdDetails;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter=true)
public final class Description {
    @JsonClass(generateAdapter=true)
    public static final class Section {
        public final String title;
        public final List<String> fields;

        @Override
        public String toString() {
            return "Section(title=" + this.title + ", fields=" + this.fields + ')';
        }

        public Section(String title_, List<String> fields_) {
            super();
            this.title = title_;
            this.fields = fields_;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof Section)) {
                return false;
            }
            // Title is checked first, then fields, each with a null-tolerant comparison.
            if(!Intrinsics.areEqual(this.title, ((Section)object).title)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.fields, ((Section)object).fields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields hash plus 31 times title hash; for example, a title hash of 3 and a fields
            // hash of 5 give 5 + 93 = 98.
            return this.fields.hashCode() + this.title.hashCode() * 0x1F;
        }
    }

    public final String full;
    public final List<Section> sections;

    @Override
    public String toString() {
        return "Description(sections=" + this.sections + ", full=" + this.full + ')';
    }

    /**
     * Takes full before sections, while toString and equals handle sections first; the list
     * parameter is raw, so its element type is not checked here.
     */
    public Description(String full_, List sections_) {
        super();
        this.sections = sections_;
        this.full = full_;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof Description)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sections, ((Description)object).sections)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.full, ((Description)object).full)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Full hash plus 31 times sections hash; for example, a sections hash of 2 and a full hash
        // of 7 give 7 + 62 = 69.
        return this.full.hashCode() + this.sections.hashCode() * 0x1F;
    }
}
