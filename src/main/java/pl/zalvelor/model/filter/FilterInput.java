/*
 * Holds an immutable filter option: a label, an advanced flag, an optional important flag and a
 * parameter string. It travels between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order and ParcelCreator reads them back in that same order. equals and
 * hashCode cover all four fields, so two inputs with equal values behave as the same key in
 * hash-based collections.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.FilterOption;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class FilterInput extends FilterOption implements Parcelable {
   /**
    * Android reads this static CREATOR field to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<FilterInput> CREATOR = new FilterInput.ParcelCreator();
   public final String label;
   public final boolean advanced;
   public final Boolean important;
   public final String parameter;

   /**
    * label and parameter are rejected when null, but important may be null.
    */
   public FilterInput(String label, boolean advanced, Boolean important, String parameter) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(parameter, "parameter");
      this.label = label;
      this.advanced = advanced;
      this.important = important;
      this.parameter = parameter;
   }

   public String getLabel() {
      return this.label;
   }

   /**
    * Returns the advanced field. FilterInputJsonAdapter writes this result under the isAdvanced
    * name.
    */
   public boolean isEnabled() {
      return this.advanced;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.label);
      // The flag is stored as an int, 1 for true and 0 for false.
      out.writeInt(this.advanced ? 1 : 0);
      // nullable Boolean is written as a presence flag followed by its value
      Boolean important = this.important;
      // For example, null writes a single 0, TRUE writes 1 then 1, and FALSE writes 1 then 0.
      if (important == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(important.booleanValue() ? 1 : 0);
      }

      out.writeString(this.parameter);
   }

   public String toString() {
      return "FilterInput(label=" + this.label + ", isAdvanced=" + this.advanced + ", isImportant=" + this.important + ", parameter=" + this.parameter + ')';
   }

   /**
    * Folds the fields together with the multiply-by-31 scheme, and a null important adds 0.
    * Example: label "a" (97) with advanced true gives 97*31+1 = 3008. A null important then gives
    * 3008*31 = 93248. Parameter "p" (112) ends at 93248*31+112 = 2890800. Overflow wraps silently
    * in int arithmetic.
    */
   public int hashCode() {
      int result = this.label.hashCode();
      result = result * 31 + (this.advanced ? 1 : 0);
      Boolean important = this.important;
      int importantHash;
      if (important == null) {
         importantHash = 0;
      } else {
         importantHash = important.hashCode();
      }

      result = result * 31 + importantHash;
      return result * 31 + this.parameter.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterInput)) {
         return false;
      } else {
         FilterInput input = (FilterInput)other;
         if (!Intrinsics.areEqual(this.label, input.label)) {
            return false;
         } else if (this.advanced != input.advanced) {
            return false;
         } else if (!Intrinsics.areEqual(this.important, input.important)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.parameter, input.parameter);
         }
      }
   }

   public static final class ParcelCreator implements Parcelable.Creator<FilterInput> {
      public FilterInput createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
         // label, advanced, presence flag, optional important value, then parameter. The third
         // readInt runs only when the presence flag is non-zero. A null string from the parcel is
         // then rejected by the constructor's checks.
         return new FilterInput(parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readString());
      }

      public FilterInput[] newArray(int size) {
         return new FilterInput[size];
      }
   }
}
