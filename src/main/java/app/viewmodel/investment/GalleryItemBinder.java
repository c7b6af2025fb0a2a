/*
 * Chooses the layout and binding extras for each gallery item as a binding collection adapter
 * binds it. Image items get a list or pager image layout plus fit and overlay extras, example ads
 * get their own layout, and any other item type leaves the binding unset. It reads the gallery
 * state's visibleCount, so one of the state's item-list methods must have run first.
 */
package app.viewmodel.investment;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.GalleryView;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import pl.zalvelor.R;
import pl.zalvelor.model.ExampleAd;
import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.model.GalleryUrls;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class GalleryItemBinder implements OnItemBind<Object> {
   public final boolean isList;
   public final GalleryViewState state;
   public final GalleryView galleryInterface;

   public GalleryItemBinder(boolean isList, GalleryViewState state, GalleryView galleryInterface) {
      this.isList = isList;
      this.state = state;
      this.galleryInterface = galleryInterface;
   }

   @Override
   public void onItemBind(ItemBinding binding, int position, Object value) {
      boolean isList = this.isList;
      GalleryViewState state = this.state;
      GalleryView galleryInterface = this.galleryInterface;
      // The adapter's items must be gallery items; the cast throws for anything else.
      GalleryItem item = (GalleryItem)value;
      Intrinsics.checkNotNullParameter(state, "this$0");
      Intrinsics.checkNotNullParameter(galleryInterface, "$galleryInterface");
      if (item instanceof GalleryUrls) {
         int layout = isList ? R.layout.view_gallery_list_image : R.layout.view_gallery_image;
         binding.variableId(14);
         binding.layoutRes(layout);
         binding.bindExtra(47, item);
         binding.bindExtra(31, position);
         binding.bindExtra(35, state.recordPrimaryBaseData);
         binding.bindExtra(15, galleryInterface);
         // True unless the image's fit type is exactly "fill".
         binding.bindExtra(44, Intrinsics.areEqual(((GalleryUrls)item).fitType, "fill") ^ true);
         // The overlay item is only bound to the first position, the last one, or a single-item gallery.
         GalleryItem overlay;
         // With visibleCount 3 the extended list has five items at positions 0 to 4; the overlay
         // is bound at 1 and 4, both of which show the first real item. With a single item the
         // list has only position 0, and the count check alone lets it get the overlay.
         if (position == 1 || position == ((Number)state.visibleCount.getValue()).intValue() + 1 || ((Number)state.visibleCount.getValue()).intValue() == 1) {
            overlay = state.overlayItem;
         } else {
            overlay = null;
         }

         binding.bindExtra(28, overlay);
      } else if (item instanceof ExampleAd) {
         binding.variableId(14);
         binding.layoutRes(R.layout.view_gallery_example_ad);
         binding.bindExtra(47, item);
         binding.bindExtra(31, position);
         binding.bindExtra(35, state.recordPrimaryBaseData);
         binding.bindExtra(15, galleryInterface);
      }
   }
}
