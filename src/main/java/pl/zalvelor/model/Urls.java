/*
 * Parcelable, JSON-mapped holder for one image's URLs at several sizes. Urls wraps a single
 * non-null Sizes and hands its parcel writing, equality and hash to it, so two Urls are equal
 * exactly when their Sizes are. Sizes holds three nullable strings and sets small from cropped in
 * its constructor. Parcel reading mirrors writing: UrlsCreator passes the same parcel to
 * SizesCreator, which reads the three strings back in the order writeToParcel wrote them.
 */
package pl.zalvelor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Urls implements Parcelable {
   /**
    * Android looks up this static field by name to rebuild instances from a parcel.
    */
   public static final Parcelable.Creator<Urls> CREATOR = new UrlsCreator();
   public final Urls.Sizes sizes;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Urls writes nothing of its own, so the parcel holds only the three Sizes strings, and
      // UrlsCreator depends on that layout.
      this.sizes.writeToParcel(out, flags);
   }

   public Urls(Urls.Sizes sizes) {
      // Rejecting null here lets writeToParcel, hashCode and toString use sizes without checks.
      Intrinsics.checkNotNullParameter(sizes, "urls");
      this.sizes = sizes;
   }

   @Override
   public final String toString() {
      return "Urls(urls=" + this.sizes + ')';
   }

   @Override
   public final int hashCode() {
      return this.sizes.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Urls)) {
         return false;
      } else {
         Urls urls = (Urls)other;
         return Intrinsics.areEqual(this.sizes, urls.sizes);
      }
   }

   @JsonClass(generateAdapter = true)
   public static final class Sizes implements Parcelable {
      public static final Parcelable.Creator<Sizes> CREATOR = new SizesCreator();
      public final String cropped;
      public final String large;
      public final String extraLarge;
      // The gallery item binding reads the cropped URL as the small one.
      public final String small;

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // The write order is cropped, large, extraLarge, and SizesCreator reads in the same
         // order, so changing only one side swaps fields after a round trip. small is not written
         // because the constructor rebuilds it from cropped.
         out.writeString(this.cropped);
         out.writeString(this.large);
         out.writeString(this.extraLarge);
      }

      public Sizes(String cropped, String large, String extraLarge) {
         this.cropped = cropped;
         this.large = large;
         this.extraLarge = extraLarge;
         // small always equals cropped, so equals, hashCode and the parcel can leave it out
         // without losing anything.
         this.small = cropped;
      }

      @Override
      public final String toString() {
         return "Sizes(c=" + this.cropped + ", l=" + this.large + ", x=" + this.extraLarge + ')';
      }

      @Override
      public final int hashCode() {
         // Null fields count as 0 in the 31-based combination. With all three null the hash is 0,
         // and with only extraLarge set it is (0 * 31 + 0) * 31 + extraLarge.hashCode(), which is
         // just extraLarge.hashCode().
         return ((this.cropped == null ? 0 : this.cropped.hashCode()) * 31 + (this.large == null ? 0 : this.large.hashCode())) * 31 + (this.extraLarge == null ? 0 : this.extraLarge.hashCode());
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Urls.Sizes)) {
            return false;
         } else {
            Urls.Sizes sizes = (Urls.Sizes)other;
            if (!Intrinsics.areEqual(this.cropped, sizes.cropped)) {
               return false;
            } else if (!Intrinsics.areEqual(this.large, sizes.large)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.extraLarge, sizes.extraLarge);
            }
         }
      }

      public static final class SizesCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill cropped, large and
            // extraLarge in the order they were written.
            return new Sizes(parcel.readString(), parcel.readString(), parcel.readString());
         }

         @Override
         public final Object[] newArray(int size) {
            return new Sizes[size];
         }
      }
   }

   public static final class UrlsCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The nested Sizes is read straight from the current parcel position, because Urls writes
         // no data of its own before it.
         return new Urls(Sizes.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final Object[] newArray(int size) {
         return new Urls[size];
      }
   }
}
