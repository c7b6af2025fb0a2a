package app.viewmodel.investment;

import app.gallery.GalleryView;

import ma.g_2;

import pl.zalvelor.R;
import pl.zalvelor.model.ExampleAd;
import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.model.GalleryUrls;

import u8.b_2;

/**
 * Binds one gallery page. GalleryUrls and ExampleAd items get different layouts; any other item
 * type leaves the binding untouched.
 */
public final class GalleryItemBinder implements g_2 {
   public final boolean isList;
   public final GalleryViewState state;
   public final GalleryView galleryInterface;

   public GalleryItemBinder(boolean isList, GalleryViewState state, GalleryView galleryInterface) {
      this.isList = isList;
      this.state = state;
      this.galleryInterface = galleryInterface;
   }

   @Override
   public void d(b_2 binding, int position, Object value) {
      boolean isList = this.isList;
      GalleryViewState state = this.state;
      GalleryView galleryInterface = this.galleryInterface;
      GalleryItem item = (GalleryItem)value;
      w9.i_2.e(state, "this$0");
      w9.i_2.e(galleryInterface, "$galleryInterface");
      if (item instanceof GalleryUrls) {
         // List mode uses the list image layout.
         int layout = isList ? R.layout.view_gallery_list_image : R.layout.view_gallery_image;
         binding.a = 14;
         binding.b = layout;
         binding.a(47, item);
         binding.a(31, position);
         binding.a(35, state.recordPrimaryBaseData);
         binding.a(15, galleryInterface);
         // Passes the inverse of the fitType comparison against "fill".
         binding.a(44, w9.i_2.a(((GalleryUrls)item).fitType, "fill") ^ true);
         // The overlay item is only bound to the first position, the last one, or a single-item gallery.
         GalleryItem overlay;
         // Positions are offset by one. With visibleCount 3, positions 1 and 4 get the overlay;
         // with visibleCount 1, every position does.
         if (position == 1 || position == ((Number)state.visibleCount.getValue()).intValue() + 1 || ((Number)state.visibleCount.getValue()).intValue() == 1) {
            overlay = state.overlayItem;
         } else {
            overlay = null;
         }

         binding.a(28, overlay);
      } else if (item instanceof ExampleAd) {
         binding.a = 14;
         binding.b = R.layout.view_gallery_example_ad;
         binding.a(47, item);
         binding.a(31, position);
         binding.a(35, state.recordPrimaryBaseData);
         binding.a(15, galleryInterface);
      }
   }
}
