/*
 * Backs a ViewPager2 with one full-image page per gallery item; the list passed in decides both
 * the page count and what each page shows.
 */
package app.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.ui.gallery.GalleryFullImageFragment;

public final class GalleryPagerAdapter extends FragmentStateAdapter {
    public final List<GalleryItem> galleryItems;

    /**
     * The list is stored without a copy, so changes to the caller's list change the page count;
     * its elements are read as GalleryItem.
     */
    public GalleryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List galleryItems) {
        super(fragmentManager, lifecycle);
        this.galleryItems = galleryItems;
    }

    @Override
    public final int getItemCount() {
        List<GalleryItem> galleryItems = this.galleryItems;
        // A null list gives zero pages, so the pager never asks createFragment for a position.
        return galleryItems != null ? galleryItems.size() : 0;
    }

    /**
     * Each page is a zoomable image fragment that reads its item from its arguments.
     */
    @Override
    public final Fragment createFragment(int position) {
        GalleryFullImageFragment fragment = new GalleryFullImageFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("GalleryFullImageFragment/EXTRA_PARAM", this.galleryItems.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }
}
