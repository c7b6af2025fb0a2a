/*
 * Holds a record's gallery: the ordered items, the starting position, an optional overlay item and
 * whether the list fell back to defaults. The nested factory builds it from raw items, moving the
 * overlay into the second slot, and the binder it hands out reads its state for each item. The
 * item-list methods filter the items and record the real count in visibleCount, which the binder
 * and indexOfId depend on. Selection writes the index flow and, for a position inside items, the
 * selected item's uuid.
 */
package app.viewmodel.investment;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.bottombar.state.GalleryDefaults;

import app.gallery.GalleryView;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.model.GalleryUrls;

public final class GalleryViewState {
   public final RecordPrimaryBaseData recordPrimaryBaseData;
   public final List<GalleryItem> items;
   /**
    * Starting position from the factory: 0 for a single item, else 1, which is the first real item
    * in the extended lists.
    */
   public final int index;
   public final GalleryItem overlayItem;
   public final boolean isEmpty;
   /**
    * The investment screen's name for isEmpty: clicks are ignored while it is set.
    */
   public final boolean disabled;
   /**
    * The investment ad screen's name for isEmpty.
    */
   public final boolean expanded;
   /**
    * Each mirror field points to the same flow instance as its source, so a write through either
    * is seen through both.
    */
   public final MutableStateFlow indexState;
   public final MutableStateFlow indexMirror;
   public final MutableStateFlow selectedIdState;
   public final MutableStateFlow selectedIdMirror;
   /**
    * Number of real, unextended items from the last call to getVisibleItems or getFlaggedItems; 0
    * until one of them runs.
    */
   public MutableStateFlow visibleCount;
   public final MutableStateFlow visibleCountMirror;

   public GalleryViewState(RecordPrimaryBaseData recordPrimaryBaseData, List<? extends GalleryItem> items, int index, GalleryItem overlayItem, boolean isEmpty) {
      this.recordPrimaryBaseData = recordPrimaryBaseData;
      this.items = (List<GalleryItem>)items;
      this.index = index;
      this.overlayItem = overlayItem;
      this.isEmpty = isEmpty;
      this.disabled = isEmpty;
      this.expanded = isEmpty;
      this.indexState = StateFlowKt.MutableStateFlow(index);
      this.indexMirror = this.indexState;
      this.selectedIdState = StateFlowKt.MutableStateFlow("");
      this.selectedIdMirror = this.selectedIdState;
      this.visibleCount = StateFlowKt.MutableStateFlow(0);
      this.visibleCountMirror = this.visibleCount;
   }

   /**
    * Builds a new list on every call and overwrites visibleCount each time, so the binder and
    * indexOfId see the count from the latest call.
    */
   public final ArrayList getVisibleItems() {
      ArrayList list = new ArrayList<>();
      for (GalleryItem item : this.items) {
         if (item.getDisplay().visible) {
            list.add(item);
         }
      }

      if (list.size() <= 1) {
         this.visibleCount.setValue(list.size());
      } else {
         this.visibleCount.setValue(list.size());
         // With several items the list is extended at both ends.
         // The last item goes before the first and the first after the last, so swiping past an
         // end shows the item the pager then settles on.
         ArrayList extended = new ArrayList(CollectionsKt.plus(list, CollectionsKt.listOf(CollectionsKt.first(list))));
         // Items A, B, C become C, A, B, C, A, while visibleCount stays 3.
         list = new ArrayList(CollectionsKt.plus(CollectionsKt.listOf(CollectionsKt.last(list)), extended));
      }

      return list;
   }

   /**
    * Same as getVisibleItems but keeps flagged items, and it writes the same visibleCount, so
    * whichever of the two ran last decides the count.
    */
   public final ArrayList getFlaggedItems() {
      ArrayList list = new ArrayList<>();
      for (GalleryItem item : this.items) {
         if (item.getDisplay().flagged) {
            list.add(item);
         }
      }

      if (list.size() <= 1) {
         this.visibleCount.setValue(list.size());
      } else {
         this.visibleCount.setValue(list.size());
         ArrayList extended = new ArrayList(CollectionsKt.plus(list, CollectionsKt.listOf(CollectionsKt.first(list))));
         list = new ArrayList(CollectionsKt.plus(CollectionsKt.listOf(CollectionsKt.last(list)), extended));
      }

      return list;
   }

   /**
    * Searches the extended visible list from position 1 and keeps the first match. For visible A,
    * B, C the list is C, A, B, C, A, so A gives 1, C gives 3 and an unknown id gives 0; position 0
    * is never a result, so 0 also means not found.
    */
   public final int indexOfId(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      Iterator iterator = this.getVisibleItems().iterator();
      int result = 0;
      int position = 0;

      while (iterator.hasNext()) {
         Object next = iterator.next();
         int nextPosition = position + 1;
         // Guards the position counter against int overflow, as Kotlin's indexed loops do.
         if (position < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         GalleryItem item = (GalleryItem)next;
         if (result == 0 && position > 0) {
            if (Intrinsics.areEqual(item.uuid, id)) {
               if (item.getDisplay().visible) {
                  result = position;
               } else if (this.getVisibleItems().size() > nextPosition) {
                  // A hidden item resolves to the index of the item after it.
                  result = this.indexOfId(((GalleryItem)this.getVisibleItems().get(nextPosition)).uuid);
               } else {
                  result = 0;
               }
            } else {
               result = 0;
            }
         }

         position = nextPosition;
      }

      return result;
   }

   /**
    * index goes into the index flow with no range check; the selected id is set only when index is
    * a position in items, which is the unextended list rather than the one indexOfId counts in.
    */
   public final void selectIndex(int index) {
      this.indexState.setValue(index);
      this.indexState.setValue(index);
      if (index < this.items.size()) {
         this.selectedIdState.setValue(this.items.get(index).uuid);
         MutableStateFlow selectedId = this.selectedIdState;
         selectedId.setValue(selectedId.getValue());
      }

   }

   // The record screens' names for the two calls above: indexOf and findIndexById look an id up,
   // select and the selectedIndex property select an index.
   public final int indexOf(String id) {
      return this.indexOfId(id);
   }

   public final int findIndexById(String id) {
      return this.indexOfId(id);
   }

   public final void select(int index) {
      this.selectIndex(index);
   }

   public final int getSelectedIndex() {
      return (Integer)this.indexState.getValue();
   }

   public final void setSelectedIndex(int index) {
      this.selectIndex(index);
   }

   /**
    * The ad screen builds its gallery state through this name.
    */
   public static GalleryViewState create(RecordPrimaryBaseData recordPrimaryBaseData, List items) {
      return GalleryViewStateFactory.create(recordPrimaryBaseData, items);
   }

   /**
    * With overlay true and an image overlay item, its large url is returned; otherwise the first
    * item's, or null when that item is not an image. get(0) needs at least one item, which the
    * factory always supplies.
    */
   public final String getMediaUrl(boolean overlay) {
      GalleryUrls urls;
      if (overlay && this.overlayItem instanceof GalleryUrls) {
         urls = (GalleryUrls)this.overlayItem;
      } else {
         GalleryItem first = this.items.get(0);
         if (!(first instanceof GalleryUrls)) {
            return null;
         }

         urls = (GalleryUrls)first;
      }

      return urls.urls.large;
   }

   public final GalleryItemBinder bindItem(GalleryView galleryInterface, boolean isList) {
      Intrinsics.checkNotNullParameter(galleryInterface, "galleryInterface");
      return new GalleryItemBinder(isList, this, galleryInterface);
   }

   /**
    * Compares only the five constructor fields; the flows are left out, so states with different
    * selections can be equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GalleryViewState)) {
         return false;
      } else {
         GalleryViewState that = (GalleryViewState)other;
         if (!Intrinsics.areEqual(this.recordPrimaryBaseData, that.recordPrimaryBaseData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else if (this.index != that.index) {
            return false;
         } else {
            return !Intrinsics.areEqual(this.overlayItem, that.overlayItem) ? false : this.isEmpty == that.isEmpty;
         }
      }
   }

   @Override
   public int hashCode() {
      int dataHash = this.recordPrimaryBaseData.hashCode();
      int itemsHash = this.items.hashCode();
      int index = this.index;
      GalleryItem overlayItem = this.overlayItem;
      int overlayHash;
      if (overlayItem == null) {
         overlayHash = 0;
      } else {
         overlayHash = overlayItem.hashCode();
      }

      int emptyHash = this.isEmpty ? 1 : 0;

      return (((dataHash * 31 + itemsHash) * 31 + index) * 31 + overlayHash) * 31 + emptyHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GalleryViewState(recordPrimaryBaseData=").append(this.recordPrimaryBaseData).append(", list=").append(this.items).append(", index=").append(this.index);
      builder.append(", overlayItem=").append(this.overlayItem).append(", isEmpty=").append(this.isEmpty).append(')');
      return builder.toString();
   }

   public static final class GalleryViewStateFactory {
      /**
       * items may be null. For A, O, B with O marked overlay the result is A, O, B with overlay O
       * and index 1; O alone gives a single item at index 0; with several overlay items only the
       * last is kept and the others are dropped.
       */
      public static GalleryViewState create(RecordPrimaryBaseData recordPrimaryBaseData, List items) {
         ArrayList list = new ArrayList<>();
         GalleryItem overlay = null;
         if (items != null) {
            for (GalleryItem item : (List<GalleryItem>)items) {
               if (item.getDisplay().overlay) {
                  overlay = item;
                  continue;
               }

               list.add(item);
            }
         }

         // The overlay item is placed at the second position.
         if (overlay != null) {
            // If only overlay items were given, list is empty and the overlay item becomes
            // the only item.
            list.add(Math.min(1, list.size()), overlay);
         }

         List galleryItems;
         boolean isEmpty;
         if (list.size() > 0) {
            galleryItems = list;
            isEmpty = false;
         } else {
            // With no items the defaults are shown and isEmpty is set.
            galleryItems = CollectionsKt.listOf(GalleryDefaults.defaults);
            isEmpty = true;
         }

         // Index 0 for a single item, else 1, so the pager starts on the first real item of the
         // extended list.
         return new GalleryViewState(recordPrimaryBaseData, galleryItems, galleryItems.size() == 1 ? 0 : 1, overlay, isEmpty);
      }
   }
}
