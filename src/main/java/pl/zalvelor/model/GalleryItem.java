/*
 * Abstract base for Parcelable gallery entries. Each instance gets a random UUID string when
 * constructed, and subclasses supply a GalleryDisplay through getDisplay. GalleryDisplay holds
 * five display flags that are decoded from JSON and parcelled as five ints. It copies those flags
 * into alias fields for code that reads them under other names.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public abstract class GalleryItem implements Parcelable {

  /**
   * The base class does not parcel this value, so a subclass that rebuilds itself from a parcel
   * through its constructor gets a fresh uuid.
   */
  public final String uuid = UUID.randomUUID().toString();

  public GalleryItem() {
    // Delegates to the int constructor with 0.
    this(0);
  }

  // The argument only selects this constructor; its value is not used.
  public GalleryItem(int marker) {
  }

  /**
   * Subclasses return the flags that decide where this item is shown.
   */
  public abstract GalleryItem.GalleryDisplay getDisplay();

  @JsonClass(generateAdapter = true)
  public static final class GalleryDisplay implements Parcelable {

    public GalleryDisplay(boolean listCarousel, boolean recordCarousel, boolean halfStep, boolean full, boolean overlay) {

      this.listCarousel = listCarousel;
      this.recordCarousel = recordCarousel;
      this.halfStep = halfStep;
      this.full = full;
      this.overlay = overlay;
      // Mapping: isListed copies full, isFeatured and isOverlay both copy overlay, visible copies
      // recordCarousel, flagged copies listCarousel, and isOnList copies halfStep. All are final,
      // so they always equal their sources.
      this.isListed = full;
      this.isFeatured = overlay;
      this.visible = recordCarousel;
      this.flagged = listCarousel;
      this.isOnList = halfStep;
      this.isOverlay = overlay;
    }

    public final boolean listCarousel;
    public final boolean recordCarousel;
    public final boolean halfStep;
    public final boolean full;
    public final boolean overlay;
    /**
     * The full-screen gallery reads full and overlay under these names.
     */
    public final boolean isListed;
    public final boolean isFeatured;
    /**
     * The record galleries filter by recordCarousel and the list galleries by listCarousel under
     * these names.
     */
    public final boolean visible;
    public final boolean flagged;
    /**
     * The half-step gallery reads halfStep and overlay under these names.
     */
    public final boolean isOnList;
    public final boolean isOverlay;

    public static final Parcelable.Creator<GalleryDisplay> CREATOR = new Creator<GalleryDisplay>() {
      @Override
      public GalleryDisplay createFromParcel(Parcel parcel) {

        // Reads five ints in the order writeToParcel writes them, treating any non-zero int as
        // true. The alias fields are rebuilt by the constructor rather than read.
        return new GalleryDisplay(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        );
      }

      @Override
      public GalleryDisplay[] newArray(int size) {

        return new GalleryDisplay[size];
      }
    };

    @Override
    public int describeContents() {

      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

      // Only the five source flags are written, each as 1 or 0; the aliases are derived again on
      // read.
      dest.writeInt(this.listCarousel ? 1 : 0);
      dest.writeInt(this.recordCarousel ? 1 : 0);
      dest.writeInt(this.halfStep ? 1 : 0);
      dest.writeInt(this.full ? 1 : 0);
      dest.writeInt(this.overlay ? 1 : 0);
    }

    @Override
    public String toString() {

      // Prints only the five source flags; the aliases always repeat them.
      return "GalleryDisplay(" +
              "listCarousel="+ listCarousel +
              ", recordCarousel="+ recordCarousel +
              ", halfStep="+ halfStep+
              ", full="+ full +
              ", overlay="+ overlay +
              ')';
    }

    @Override
    public boolean equals(Object other) {

      if(this == other) {
        return true;
      }

      if(!(other instanceof GalleryDisplay)) {
        return false;
      }

      GalleryDisplay otherGD = (GalleryDisplay) other;
      // Compares only the five source flags. The aliases follow from them, so no difference can be
      // missed.
      if(this.listCarousel != otherGD.listCarousel) {
        return false;
      }
      if(this.recordCarousel != otherGD.recordCarousel) {
        return false;
      }

      if(this.halfStep != otherGD.halfStep) {
        return false;
      }

      if(this.full != otherGD.full) {
        return false;
      }

      return this.overlay == otherGD.overlay;
    }

    @Override
    public int hashCode() {

      // Treats each flag as 0 or 1 in a 31-based combination. For example, only overlay true gives
      // 1, and only full true gives 1·31 = 31.
      int halfStepInt = (this.listCarousel ? 1 : 0);

      halfStepInt = halfStepInt * 31;
      halfStepInt += recordCarousel ? 1 : 0;

      halfStepInt = halfStepInt * 31;
      halfStepInt += this.halfStep ? 1 : 0;

      halfStepInt = halfStepInt * 31;
      halfStepInt += this.full ? 1 : 0;

      halfStepInt = halfStepInt * 31;
      return halfStepInt + (this.overlay ? 1 : 0);
    }
  }
}
