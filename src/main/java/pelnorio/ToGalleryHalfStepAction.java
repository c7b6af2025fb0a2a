/*
 * Navigation directions for the to_gallery_half_step action, carrying a RecordGalleryData and a
 * gallery item id. getArguments packs them into a Bundle under "record" and "galleryItemId": the
 * record goes in as Parcelable when its class implements Parcelable, otherwise as Serializable,
 * and an exception is thrown when it is neither. equals and hashCode give value equality on both
 * fields.
 */
package pelnorio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;
import pl.zalvelor.ui.RecordGalleryData;

public final class ToGalleryHalfStepAction implements NavDirections {
    public final RecordGalleryData record;
    public final String galleryItemId;
    public final int actionId = R.id.to_gallery_half_step;

    public ToGalleryHalfStepAction(RecordGalleryData record, String galleryItemId) {
        this.record = record;
        this.galleryItemId = galleryItemId;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the declared class, not on the runtime object, so every call takes
        // the same branch.
        if (Parcelable.class.isAssignableFrom(RecordGalleryData.class)) {
            bundle.putParcelable("record", this.record);
        } else {
            if (!Serializable.class.isAssignableFrom(RecordGalleryData.class)) {
                // Reached only when RecordGalleryData is neither Parcelable nor Serializable; the
                // Bundle is then discarded unreturned.
                throw new UnsupportedOperationException(RecordGalleryData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("record", (Serializable) (Object) this.record);
        }
        bundle.putString("galleryItemId", this.galleryItemId);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToGalleryHalfStepAction)) {
            return false;
        }
        ToGalleryHalfStepAction toGalleryHalfStepAction = (ToGalleryHalfStepAction) obj;
        // areEqual is null-safe, so two actions whose fields are both null still compare equal.
        return Intrinsics.areEqual(this.record, toGalleryHalfStepAction.record) && Intrinsics.areEqual(this.galleryItemId, toGalleryHalfStepAction.galleryItemId);
    }

    public final int hashCode() {
        // The hash is galleryItemId's hash plus 31 times the record's hash; for example, record
        // hash 2 and id hash 5 give 67. Both fields are dereferenced, so a null field throws
        // NullPointerException here.
        return this.galleryItemId.hashCode() + (this.record.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToGalleryHalfStep(record=");
        sb.append(this.record);
        sb.append(", galleryItemId=");
        // Produces text such as ToGalleryHalfStep(record=R, galleryItemId=7).
        return sb.append(this.galleryItemId).append(')').toString();
    }
}
