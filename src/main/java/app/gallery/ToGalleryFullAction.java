/*
 * Navigation action to the full-screen gallery carrying a record, the selected item id and
 * firtGalleryItemId. getArguments writes them under the keys that
 * GalleryFullFragmentArgs.fromBundle reads, so renaming a key on one side breaks the other. The
 * action id is always R.id.to_gallery_full.
 */
package app.gallery;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

import pl.zalvelor.R;
import pl.zalvelor.ui.RecordGalleryData;

public final class ToGalleryFullAction implements NavDirections {
  @NonNull
  public final RecordGalleryData record;

  @NonNull
  public final String galleryItemId;

  @NonNull
  public final String firtGalleryItemId;

  /**
   * Set once in the constructor to R.id.to_gallery_full, and left out of equals and hashCode.
   */
  public final int actionId;

  public ToGalleryFullAction(@NonNull final RecordGalleryData record,
      @NonNull final String galleryItemId, @NonNull final String firtGalleryItemId) {
    this.record = record;
    this.galleryItemId = galleryItemId;
    this.firtGalleryItemId = firtGalleryItemId;
    this.actionId = R.id.to_gallery_full;
  }

  // Navigation action id.
  @Override
  public int getActionId() {
    return actionId;
  }

  // Navigation arguments.
  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Parcelable is tried before Serializable, so a type that implements both is written with
    // putParcelable; the check depends only on the declared type.
    if (Parcelable.class.isAssignableFrom(RecordGalleryData.class)) {
      __result.putParcelable("record", (Parcelable) this.record);
    } else if (Serializable.class.isAssignableFrom(RecordGalleryData.class)) {
      // Casting through Object keeps this line compiling even when RecordGalleryData does not
      // implement Serializable; in that case this branch is never taken.
      __result.putSerializable("record", (Serializable) (Object) this.record);
    } else {
      throw new UnsupportedOperationException(RecordGalleryData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    __result.putString("galleryItemId", this.galleryItemId);
    __result.putString("firtGalleryItemId", this.firtGalleryItemId);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToGalleryFullAction that = (ToGalleryFullAction) object;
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
    int result = record.hashCode();
    result = 31 * result + galleryItemId.hashCode();
    result = 31 * result + firtGalleryItemId.hashCode();
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    // The printed name is ToGalleryFull, not the class name.
    return "ToGalleryFull("
        + "record=" + record
        + ", galleryItemId=" + galleryItemId
        + ", firtGalleryItemId=" + firtGalleryItemId
        + ")";
  }
}
