/*
 * Pairs a display name with a CategoryType constant from FiltersRepository. It is converted to
 * JSON through a generated adapter. For a Parcel it writes the name and then the constant's name
 * as a string, and FilterCategoryCreator reads both strings back, mapping the second to the enum
 * with valueOf. equals compares the enum by identity, which works because each enum constant is a
 * single instance.
 */
package pl.zalvelor.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.repository.FiltersRepository;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FilterCategory implements Parcelable {
    public static final Parcelable.Creator<FilterCategory> CREATOR = new FilterCategoryCreator();
    public final FiltersRepository.CategoryType alias;
    public final String name;

    public static final class FilterCategoryCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the name is read before the alias,
            // matching writeToParcel. valueOf throws IllegalArgumentException if the string names
            // no CategoryType constant.
            return new FilterCategory(parcel.readString(), FiltersRepository.CategoryType.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new FilterCategory[i];
        }
    }

    public FilterCategory(String name, FiltersRepository.CategoryType alias) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.name = name;
        this.alias = alias;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilterCategory(name=");
        builder.append(this.name);
        builder.append(", alias=");
        builder.append(this.alias);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        // The constant's name() is written rather than its ordinal, so reading depends on the
        // names matching, not on the order of the constants.
        out.writeString(this.alias.name());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterCategory)) {
            return false;
        }
        FilterCategory filterCategory = (FilterCategory) other;
        return Intrinsics.areEqual(this.name, filterCategory.name) && this.alias == filterCategory.alias;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31, plus the enum's hash. Enum hashCode is identity-based, so the
        // value can differ between processes, but equal objects still hash equally within one run.
        return this.alias.hashCode() + (this.name.hashCode() * 31);
    }
}
