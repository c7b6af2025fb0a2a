/*
 * Typed arguments for the half-step gallery screen: a record and the selected gallery item id.
 * fromBundle rebuilds them from a navigation Bundle under the keys "record" and "galleryItemId"
 * and fails on any missing or null value; equals, hashCode and toString cover both fields.
 */
package app.gallery;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

import pl.zalvelor.ui.RecordGalleryData;

public final class GalleryHalfStepFragmentArgs implements NavArgs {
  @NonNull
  public final RecordGalleryData record;

  @NonNull
  public final String galleryItemId;

  public GalleryHalfStepFragmentArgs(@NonNull final RecordGalleryData record,
      @NonNull final String galleryItemId) {
    this.record = record;
    this.galleryItemId = galleryItemId;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GalleryHalfStepFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Lets the Bundle find the app's RecordGalleryData class when it unmarshals the record.
    bundle.setClassLoader(GalleryHalfStepFragmentArgs.class.getClassLoader());
    final RecordGalleryData record;
    if (bundle.containsKey("record")) {
      // Decided by the declared type alone; if RecordGalleryData were neither Parcelable nor
      // Serializable, every Bundle carrying "record" would end in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RecordGalleryData.class) || Serializable.class.isAssignableFrom(RecordGalleryData.class)) {
        record = (RecordGalleryData) bundle.get("record");
      } else {
        throw new UnsupportedOperationException(RecordGalleryData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    return new GalleryHalfStepFragmentArgs(record, galleryItemId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GalleryHalfStepFragmentArgs that = (GalleryHalfStepFragmentArgs) object;
    if (!Objects.equals(this.record, that.record)) {
        return false;
    }
    if (!Objects.equals(this.galleryItemId, that.galleryItemId)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Equal objects hash alike; for example, a record hash of 1 and item id "a" (hash 97) give 31
    // + 97 = 128.
    int result = record.hashCode();
    result = 31 * result + galleryItemId.hashCode();
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "GalleryHalfStepFragmentArgs("
        + "record=" + record
        + ", galleryItemId=" + galleryItemId
        + ")";
  }
}
