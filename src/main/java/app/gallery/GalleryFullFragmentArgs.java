/*
 * Typed arguments for the full-screen gallery: a record, the selected item id and
 * firtGalleryItemId. fromBundle rebuilds them from the Bundle that
 * ToGalleryFullAction.getArguments writes, under the same three keys, and rejects any missing or
 * null value. equals, hashCode and toString cover all three fields.
 */
package app.gallery;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

import pl.zalvelor.ui.RecordGalleryData;

public final class GalleryFullFragmentArgs implements NavArgs {
  @NonNull
  public final RecordGalleryData record;

  @NonNull
  public final String galleryItemId;

  @NonNull
  public final String firtGalleryItemId;

  public GalleryFullFragmentArgs(@NonNull final RecordGalleryData record,
      @NonNull final String galleryItemId, @NonNull final String firtGalleryItemId) {
    this.record = record;
    this.galleryItemId = galleryItemId;
    this.firtGalleryItemId = firtGalleryItemId;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  /**
   * The full-screen gallery reads record and firtGalleryItemId under these names.
   */
  public RecordGalleryData getRecordGalleryData() {
    return record;
  }

  public String getFirstGalleryItemId() {
    return firtGalleryItemId;
  }

  /**
   * Reads the keys in the order record, galleryItemId, firtGalleryItemId and throws
   * IllegalArgumentException at the first one that is absent or null. A Bundle lacking only
   * firtGalleryItemId therefore fails after the first two checks pass.
   */
  public static GalleryFullFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The record is an app-defined type, so the Bundle needs this class's loader to unmarshal it.
    bundle.setClassLoader(GalleryFullFragmentArgs.class.getClassLoader());
    final RecordGalleryData record;
    if (bundle.containsKey("record")) {
      // This test depends only on the declared type, so it gives the same answer on every call;
      // when it fails, any Bundle holding "record" ends in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RecordGalleryData.class) || Serializable.class.isAssignableFrom(RecordGalleryData.class)) {
        record = (RecordGalleryData) bundle.get("record");
      } else {
        throw new UnsupportedOperationException(RecordGalleryData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // containsKey has already passed, so null here means the key was stored with a null value.
      if (record == null) {
        throw new IllegalArgumentException("Argument \"record\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"record\" is missing and does not have an android:defaultValue");
    }
    final String galleryItemId;
    if (bundle.containsKey("galleryItemId")) {
      galleryItemId = bundle.getString("galleryItemId");
      if (galleryItemId == null) {
        throw new IllegalArgumentException("Argument \"galleryItemId\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItemId\" is missing and does not have an android:defaultValue");
    }
    final String firtGalleryItemId;
    if (bundle.containsKey("firtGalleryItemId")) {
      firtGalleryItemId = bundle.getString("firtGalleryItemId");
      if (firtGalleryItemId == null) {
        throw new IllegalArgumentException("Argument \"firtGalleryItemId\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"firtGalleryItemId\" is missing and does not have an android:defaultValue");
    }
    return new GalleryFullFragmentArgs(record, galleryItemId, firtGalleryItemId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GalleryFullFragmentArgs that = (GalleryFullFragmentArgs) object;
    if (!Objects.equals(this.record, that.record)) {
        return false;
    }
    if (!Objects.equals(this.galleryItemId, that.galleryItemId)) {
        return false;
    }
    if (!Objects.equals(this.firtGalleryItemId, that.firtGalleryItemId)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls hashCode on each field directly, relying on the non-null values that fromBundle
    // enforces; the chain of 31 multipliers makes field order matter.
    int result = record.hashCode();
    result = 31 * result + galleryItemId.hashCode();
    result = 31 * result + firtGalleryItemId.hashCode();
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "GalleryFullFragmentArgs("
        + "record=" + record
        + ", galleryItemId=" + galleryItemId
        + ", firtGalleryItemId=" + firtGalleryItemId
        + ")";
  }
}
