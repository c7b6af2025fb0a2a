/*
 * ViewModelProvider factory that binds a record and a gallery item id to
 * GalleryHalfStepViewModel.Factory's create.
 */
package app.gallery;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.zalvelor.ui.RecordGalleryData;

public final class GalleryViewModelFactory implements ViewModelProvider.Factory {
    public final GalleryHalfStepViewModel.Factory factory;
    public final RecordGalleryData record;
    public final String galleryItemId;

    public GalleryViewModelFactory(GalleryHalfStepViewModel.Factory factory, RecordGalleryData record, String galleryItemId) {
        this.factory = factory;
        this.record = record;
        this.galleryItemId = galleryItemId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored: whatever class is asked for, the factory's result is returned
        // under an unchecked cast, so a mismatched class fails only where the caller uses the
        // result.
        return (T) factory.create(record, galleryItemId);
    }
}
