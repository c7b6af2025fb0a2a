/*
 * Describes one checkbox filter option: a label, a parameter, an int value, two flags, an optional
 * description, and an optional list of Dependency entries. Each Dependency holds another filter
 * alias and a checked state. The class extends FilterOption, which reads the label through
 * getLabel and the advanced flag through isEnabled. The Parcel format is written by hand, so
 * writeToParcel and FilterCheckboxCreator must agree field by field, and each nullable field is
 * preceded by a 0/1 presence int. Dependency follows the same pattern for its own two fields.
 */
package pl.zalvelor.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.FilterOption;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FilterCheckbox extends FilterOption implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild FilterCheckbox instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<FilterCheckbox> CREATOR = new FilterCheckboxCreator();
    public final boolean advanced;
    public final List<Dependency> dependencies;
    public final String description;
    /**
     * A boxed Boolean, so null can mean "unset", separately from true and false.
     */
    public final Boolean important;
    public final String label;
    public final String parameter;
    public final int value;

    public static final class FilterCheckboxCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String label = parcel.readString();
            // Fields are read in the exact order writeToParcel wrote them: label, advanced,
            // important marker, parameter, value, description, then dependencies marker.
            boolean advanced = parcel.readInt() != 0;
            int i = parcel.readInt();
            // i is the presence marker. If it is 0, important was null and no further int follows.
            // Otherwise the next int holds the value; for example, the ints 1, 0 give
            // Boolean.FALSE.
            Boolean boolValueOf = i == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String parameter = parcel.readString();
            int i2 = parcel.readInt();
            String description = parcel.readString();
            // A 0 marker gives a null list, not an empty one, so null and empty dependencies stay
            // distinct across a Parcel round trip.
            if (parcel.readInt() != 0) {
                int i3 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(i3);
                // each step reads one dependency into the list and advances the counter
                for (int i4 = 0; i4 != i3; i4++) { arrayList2.add(Dependency.CREATOR.createFromParcel(parcel)); }
                arrayList = arrayList2;
            } else {
                arrayList = null;
            }
            return new FilterCheckbox(label, advanced, boolValueOf, parameter, i2, description, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new FilterCheckbox[i];
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Dependency implements Parcelable {
        public static final Parcelable.Creator<Dependency> CREATOR = new DependencyCreator();
        public final boolean checked;
        public final String filterAlias;

        /**
         * The constructor takes (filterAlias, checked), while the Parcel stores checked first.
         * That is why DependencyCreator reads into named locals before calling it.
         */
        public Dependency(String filterAlias, boolean checked) {
            Intrinsics.checkNotNullParameter(filterAlias, "filterAlias");
            this.checked = checked;
            this.filterAlias = filterAlias;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Dependency)) {
                return false;
            }
            Dependency dependency = (Dependency) other;
            return this.checked == dependency.checked && Intrinsics.areEqual(this.filterAlias, dependency.filterAlias);
        }

        @Override
        public final int hashCode() {
            // checked contributes 1 or 0, times 31. For example, checked true adds 31 to the alias
            // hash.
            return this.filterAlias.hashCode() + ((this.checked ? 1 : 0) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Dependency(checked=");
            builder.append(this.checked);
            builder.append(", filterAlias=");
            return builder.append(this.filterAlias).append(')').toString();
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.checked ? 1 : 0);
            out.writeString(this.filterAlias);
        }

        public static final class DependencyCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean checked = parcel.readInt() != 0;
                String filterAlias = parcel.readString();
                return new Dependency(filterAlias, checked);
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new Dependency[i];
            }
        }
    }

    /**
     * Only label and parameter are null-checked. important, description and dependencies may be
     * null, and writeToParcel handles each of those cases.
     */
    public FilterCheckbox(String label, boolean advanced, Boolean important, String parameter, int value, String description, List<Dependency> dependencies) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        this.label = label;
        this.advanced = advanced;
        this.important = important;
        this.parameter = parameter;
        this.value = value;
        this.description = description;
        this.dependencies = dependencies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterCheckbox)) {
            return false;
        }
        FilterCheckbox filterCheckbox = (FilterCheckbox) other;
        return Intrinsics.areEqual(this.label, filterCheckbox.label) && this.advanced == filterCheckbox.advanced && Intrinsics.areEqual(this.important, filterCheckbox.important) && Intrinsics.areEqual(this.parameter, filterCheckbox.parameter) && this.value == filterCheckbox.value && Intrinsics.areEqual(this.description, filterCheckbox.description) && Intrinsics.areEqual(this.dependencies, filterCheckbox.dependencies);
    }

    @Override // app.filter.FilterOption
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int hashCode() {
        // Each field is chained in with a 31 multiplier, in the same order that equals compares
        // them. A null important, description or dependencies contributes 0.
        int iHashCode = ((this.advanced ? 1 : 0) + (this.label.hashCode() * 31)) * 31;
        Boolean bool = this.important;
        int iHashCombine = (((iHashCode + (bool == null ? 0 : bool.hashCode())) * 31 + this.parameter.hashCode()) * 31 + Integer.hashCode(this.value)) * 31;
        String str = this.description;
        int iHashCode2 = (iHashCombine + (str == null ? 0 : str.hashCode())) * 31;
        List<Dependency> list = this.dependencies;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override // app.filter.FilterOption
    public final boolean isEnabled() {
        // FilterOption's enabled check is answered from the advanced field.
        return this.advanced;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilterCheckbox(label=");
        builder.append(this.label);
        // toString labels some fields with other names (isAdvanced, isImportant,
        // additionalDependencies) than the fields themselves. Anything that reads this output must
        // look for those labels.
        builder.append(", isAdvanced=");
        builder.append(this.advanced);
        builder.append(", isImportant=");
        builder.append(this.important);
        builder.append(", parameter=");
        builder.append(this.parameter);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", additionalDependencies=");
        return builder.append(this.dependencies).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.label);
        out.writeInt(this.advanced ? 1 : 0);
        // The presence marker for the nullable Boolean: a single 0 for null, or 1 followed by 1 or
        // 0 for true or false.
        if (this.important == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.important.booleanValue() ? 1 : 0);
        }
        out.writeString(this.parameter);
        out.writeInt(this.value);
        out.writeString(this.description);
        List<Dependency> list = this.dependencies;
        // Null dependencies write a single 0 and return early. Otherwise the method writes 1, then
        // the size, then each Dependency's own fields.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        Iterator<Dependency> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }
}
