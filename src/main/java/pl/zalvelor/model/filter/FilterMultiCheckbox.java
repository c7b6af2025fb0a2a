/*
 * Holds an immutable filter option with a label, an advanced flag, an optional important flag, a
 * parameter string and an int value. As a Parcelable, writeToParcel and ParcelCreator agree on one
 * order: label, advanced, important presence flag and value, parameter, value. equals and hashCode
 * cover all five fields, comparing important with null-aware equality.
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
public final class FilterMultiCheckbox extends FilterOption implements Parcelable {
   /**
    * Android reads this static CREATOR field to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<FilterMultiCheckbox> CREATOR = new FilterMultiCheckbox.ParcelCreator();
   public final String label;
   public final boolean advanced;
   public final Boolean important;
   public final String parameter;
   /**
    * value is a primitive int, so unlike important it always has a value.
    */
   public final int value;

   public FilterMultiCheckbox(String label, boolean advanced, Boolean important, String parameter, int value) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(parameter, "parameter");
      this.label = label;
      this.advanced = advanced;
      this.important = important;
      this.parameter = parameter;
      this.value = value;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean isEnabled() {
      return this.advanced;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.label);
      out.writeInt(this.advanced ? 1 : 0);
      // nullable Boolean is written as a presence flag followed by its value
      Boolean important = this.important;
      if (important == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(important.booleanValue() ? 1 : 0);
      }

      out.writeString(this.parameter);
      // value is written last, so createFromParcel must read it last too.
      out.writeInt(this.value);
   }

   public String toString() {
      return "FilterMultiCheckbox(label=" + this.label + ", isAdvanced=" + this.advanced + ", isImportant=" + this.important + ", parameter=" + this.parameter + ", value=" + this.value + ')';
   }

   /**
    * Example: label "a" (97) with advanced false gives 3007. Important TRUE (hash 1231) gives
    * 3007*31+1231 = 94448. Parameter "p" (112) gives 94448*31+112 = 2928000. Value 2 ends at
    * 2928000*31+2 = 90768002. Larger inputs wrap on int overflow.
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

      result = (result * 31 + importantHash) * 31 + this.parameter.hashCode();
      return result * 31 + Integer.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterMultiCheckbox)) {
         return false;
      } else {
         FilterMultiCheckbox checkbox = (FilterMultiCheckbox)other;
         if (!Intrinsics.areEqual(this.label, checkbox.label)) {
            return false;
         } else if (this.advanced != checkbox.advanced) {
            return false;
         } else if (!Intrinsics.areEqual(this.important, checkbox.important)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parameter, checkbox.parameter)) {
            return false;
         } else {
            return this.value == checkbox.value;
         }
      }
   }

   public static final class ParcelCreator implements Parcelable.Creator<FilterMultiCheckbox> {
      public FilterMultiCheckbox createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the reads follow writeToParcel's order. The
         // optional important value is read only when its presence flag is non-zero, and the final
         // readInt yields value.
         return new FilterMultiCheckbox(parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readString(), parcel.readInt());
      }

      public FilterMultiCheckbox[] newArray(int size) {
         return new FilterMultiCheckbox[size];
      }
   }
}
