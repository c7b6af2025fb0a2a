/*
 * Holds one ad record as an immutable list row for the investment screens, built from an
 * AdRecordPrimary model by the nested factory. The factory copies the model's fields, wraps the
 * favourite flag in a fresh mutable flow and builds the gallery state from the media's gallery
 * items, keyed by the record's type and id. The constructor then derives the text and chat fields
 * the screen binds to. The overridden getters expose id, favourite flow, analytics, gallery, name
 * and type to code that handles rows as RecordListItem.
 */
package app.viewmodel.investment;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import pl.zalvelor.model.AdRecordPrimary;
import pl.zalvelor.model.Badge;
import pl.zalvelor.model.Features;
import pl.zalvelor.model.Media;
import pl.zalvelor.model.Share;
import pl.zalvelor.model.analytics.ApiAnalytics;

public final class AdRecordPrimaryViewState extends RecordListItem {
   public final int id;
   public final String type;
   public final ApiAnalytics analytics;
   public final String name;
   /**
    * Observable favourite flag for this row, handed out by getFavoriteFlow; its value can change
    * while every other field stays fixed.
    */
   public final MutableStateFlow<Boolean> heart;
   public final String modDate;
   public final String priceD;
   public final String areaD;
   public final String areaPriceD;
   public final Share share;
   public final Media media;
   public final Badge badge;
   public final boolean live;
   /**
    * badge and openDay may be null: the constructor does not check them, and hashCode counts a
    * null as 0.
    */
   public final AdRecordPrimary.OpenDay openDay;
   public final List<Features> features;
   public final GalleryViewState gallery;
   /**
    * The ad record screen's binding reads the texts under these names: title is name, subtitle
    * priceD, info areaD and secondInfo areaPriceD; the chat banner shows for a live ad.
    */
   public final String title, subtitle, info, secondInfo;
   public final boolean chatAvailable;

   /**
    * Throws for a null in any parameter passed to checkNotNullParameter below; heart, badge and
    * openDay are not checked, so a null there reaches the field unchanged.
    */
   public AdRecordPrimaryViewState(int id, String type, ApiAnalytics analytics, String name, MutableStateFlow heart, String modDate, String priceD, String areaD, String areaPriceD, Share share, Media media, Badge badge, boolean live, AdRecordPrimary.OpenDay openDay, List features, GalleryViewState gallery) {
      super();
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(modDate, "modDate");
      Intrinsics.checkNotNullParameter(priceD, "priceD");
      Intrinsics.checkNotNullParameter(areaD, "areaD");
      Intrinsics.checkNotNullParameter(areaPriceD, "areaPriceD");
      Intrinsics.checkNotNullParameter(share, "share");
      Intrinsics.checkNotNullParameter(media, "media");
      Intrinsics.checkNotNullParameter(features, "features");
      Intrinsics.checkNotNullParameter(gallery, "gallery");
      this.id = id;
      this.type = type;
      this.analytics = analytics;
      this.name = name;
      this.heart = heart;
      this.modDate = modDate;
      this.priceD = priceD;
      this.areaD = areaD;
      this.areaPriceD = areaPriceD;
      this.share = share;
      this.media = media;
      this.badge = badge;
      this.live = live;
      this.openDay = openDay;
      this.features = features;
      this.gallery = gallery;
      // The derived fields are copies taken once; since every field is final they always match
      // their sources.
      this.title = name;
      this.subtitle = priceD;
      this.info = areaD;
      this.secondInfo = areaPriceD;
      this.chatAvailable = live;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public MutableStateFlow<Boolean> getFavoriteFlow() {
      return this.heart;
   }

   @Override
   public ApiAnalytics getAnalytics() {
      return this.analytics;
   }

   @Override
   public GalleryViewState getMedia() {
      return this.gallery;
   }

   @Override
   public String getSubtitle() {
      return this.name;
   }

   @Override
   public String getDescription() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdRecordPrimaryViewState)) {
         return false;
      } else {
         AdRecordPrimaryViewState that = (AdRecordPrimaryViewState)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.analytics, that.analytics)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.heart, that.heart)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modDate, that.modDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priceD, that.priceD)) {
            return false;
         } else if (!Intrinsics.areEqual(this.areaD, that.areaD)) {
            return false;
         } else if (!Intrinsics.areEqual(this.areaPriceD, that.areaPriceD)) {
            return false;
         } else if (!Intrinsics.areEqual(this.share, that.share)) {
            return false;
         } else if (!Intrinsics.areEqual(this.media, that.media)) {
            return false;
         } else if (!Intrinsics.areEqual(this.badge, that.badge)) {
            return false;
         } else if (this.live != that.live) {
            return false;
         } else if (!Intrinsics.areEqual(this.openDay, that.openDay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.features, that.features)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.gallery, that.gallery);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same sixteen fields as equals, in the same order, by the usual multiply-by-31
      // scheme, so equal states hash alike.
      int idHash = Integer.hashCode(this.id);
      int typeHash = this.type.hashCode();
      int analyticsHash = this.analytics.hashCode();
      int nameHash = this.name.hashCode();
      int heartHash = this.heart.hashCode();
      int modDateHash = this.modDate.hashCode();
      int priceHash = this.priceD.hashCode();
      int areaHash = this.areaD.hashCode();
      int areaPriceHash = this.areaPriceD.hashCode();
      int shareHash = this.share.hashCode();
      int mediaHash = this.media.hashCode();
      Badge badge = this.badge;
      int openDayHash = 0;
      int badgeHash;
      if (badge == null) {
         badgeHash = 0;
      } else {
         badgeHash = badge.hashCode();
      }

      // live counts as 1 when true and 0 when false.
      int liveHash = this.live ? 1 : 0;

      AdRecordPrimary.OpenDay openDay = this.openDay;
      if (openDay != null) {
         openDayHash = openDay.hashCode();
      }

      return ((((((((((((((idHash * 31 + typeHash) * 31 + analyticsHash) * 31 + nameHash) * 31 + heartHash) * 31 + modDateHash) * 31 + priceHash) * 31 + areaHash) * 31 + areaPriceHash) * 31 + shareHash) * 31 + mediaHash) * 31 + badgeHash) * 31 + liveHash) * 31 + openDayHash) * 31 + this.features.hashCode()) * 31 + this.gallery.hashCode();
   }

   @Override
   public String toString() {
      // Lists the constructor fields only; the derived fields are not printed.
      StringBuilder builder = new StringBuilder();
      builder.append("AdRecordPrimaryViewState(id=").append(this.id).append(", type=").append(this.type).append(", analytics=").append(this.analytics).append(", name=");
      builder.append(this.name).append(", heart=").append(this.heart).append(", modDate=").append(this.modDate).append(", priceD=").append(this.priceD);
      builder.append(", areaD=").append(this.areaD).append(", areaPriceD=").append(this.areaPriceD).append(", share=").append(this.share).append(", media=");
      builder.append(this.media).append(", badge=").append(this.badge).append(", live=").append(this.live).append(", openDay=").append(this.openDay).append(", features=");
      builder.append(this.features).append(", gallery=").append(this.gallery).append(')');
      return builder.toString();
   }

   public static final class AdRecordPrimaryViewStateFactory {
      /**
       * Maps each model field straight across; only heart and gallery are built new. Throws if the
       * record is null.
       */
      public static AdRecordPrimaryViewState create(AdRecordPrimary adRecordPrimary) {
         Intrinsics.checkNotNullParameter(adRecordPrimary, "adRecordPrimary");
         int id = adRecordPrimary.id;
         String type = adRecordPrimary.type;
         ApiAnalytics analytics = adRecordPrimary.analytics;
         String name = adRecordPrimary.name;
         // A new flow for each created state, seeded with the record's favourite flag, so setting
         // it on one state leaves the model and other states unchanged.
         MutableStateFlow heart = StateFlowKt.MutableStateFlow(adRecordPrimary.heart);
         String modDate = adRecordPrimary.modDate;
         String priceD = adRecordPrimary.priceD;
         String areaD = adRecordPrimary.areaD;
         String areaPriceD = adRecordPrimary.areaPriceD;
         Share share = adRecordPrimary.share;
         Media media = adRecordPrimary.media;
         Badge badge = adRecordPrimary.badge;
         boolean live = adRecordPrimary.live;
         AdRecordPrimary.OpenDay openDay = adRecordPrimary.openDay;
         List<Features> features = adRecordPrimary.features;
         // Reads media.gallery, so the record's media must be non-null here; a null gallery list
         // is accepted by the gallery factory, which falls back to default items.
         GalleryViewState gallery = GalleryViewState.GalleryViewStateFactory.create(new RecordPrimaryBaseData(type, id), media.gallery);
         return new AdRecordPrimaryViewState(id, type, analytics, name, heart, modDate, priceD, areaD, areaPriceD, share, media, badge, live, openDay, features, gallery);
      }
   }
}
