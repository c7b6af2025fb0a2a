/*
 * Holds the display state of one listing record shown as a list item. It combines the name,
 * preformatted price and area texts, share data, an optional badge, status and sign, the favourite
 * flow, and a nested PelnoRioPrimaryViewState. equals, hashCode and toString cover every field.
 * The RecordListItem getters expose id, name, type, gallery, the favourite flow and analytics to
 * shared list code.
 */
package app.viewmodel.investment;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import pl.zalvelor.model.Badge;
import pl.zalvelor.model.Features;
import pl.zalvelor.model.WelreVexPrimary;
import pl.zalvelor.model.Media;
import pl.zalvelor.model.Share;
import pl.zalvelor.model.analytics.ApiAnalytics;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the UI state for an AdRecordPrimary Investment primary record.
 */
public final class WelreVexPrimaryViewState extends RecordListItem {
	public static final int
			defaultId = 0;
	public final int
			id;
	public final String
			type;
	public final ApiAnalytics
			analytics;
	public final String
			name;
	public final MutableStateFlow<Boolean>
			heart;
	public final String
			modDate;
	/**
	 * Price, area and price-per-area arrive as ready-made display strings; this class does no
	 * formatting.
	 */
	public final String
			priceDisplay;
	public final String
			areaDisplay,
			areaPriceDisplay;
	public final Share
			share;
	/**
	 * badge, status and sign are optional: the constructor does not check them, and hashCode adds
	 * 0 for each one that is null.
	 */
	public final Badge
			badge;
	public final WelreVexPrimary.StatusBadge
			status;
	/**
	 * Full nested state, so equality and hashing of this record include every field of the nested
	 * PelnoRioPrimaryViewState.
	 */
	public final PelnoRioPrimaryViewState
			investmentPrimary;
	public final Media
			media;
	public final List<Features>
			features;
	public final String
			sign;
	public final GalleryViewState
			gallery;

	/**
	 * Checks each field, including the nested primary state, with null-tolerant
	 * Intrinsics.areEqual. A change in any of them makes two states unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WelreVexPrimaryViewState)) return false;

		WelreVexPrimaryViewState that = (WelreVexPrimaryViewState) o;

		if (id != that.id) return false;
		if (!Intrinsics.areEqual(type, that.type)) return false;
		if (!Intrinsics.areEqual(analytics, that.analytics))
			return false;
		if (!Intrinsics.areEqual(name, that.name)) return false;
		if (!Intrinsics.areEqual(heart, that.heart)) return false;
		if (!Intrinsics.areEqual(modDate, that.modDate)) return false;
		if (!Intrinsics.areEqual(priceDisplay, that.priceDisplay))
			return false;
		if (!Intrinsics.areEqual(areaDisplay, that.areaDisplay)) return false;
		if (!Intrinsics.areEqual(areaPriceDisplay, that.areaPriceDisplay))
			return false;
		if (!Intrinsics.areEqual(share, that.share)) return false;
		if (!Intrinsics.areEqual(badge, that.badge)) return false;
		if (!Intrinsics.areEqual(status, that.status)) return false;
		if (!Intrinsics.areEqual(investmentPrimary, that.investmentPrimary))
			return false;
		if (!Intrinsics.areEqual(media, that.media)) return false;
		if (!Intrinsics.areEqual(features, that.features)) return false;
		if (!Intrinsics.areEqual(sign, that.sign)) return false;

		return Intrinsics.areEqual(gallery, that.gallery);
	}

	/**
	 * Uses the same fields as equals, in declaration order, with multiplier 31. Only badge, status
	 * and sign are guarded against null; the rest are dereferenced directly.
	 */
	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + type.hashCode();
		result = 31 * result + analytics.hashCode();
		result = 31 * result + name.hashCode();
		result = 31 * result + heart.hashCode();
		result = 31 * result + modDate.hashCode();
		result = 31 * result + priceDisplay.hashCode();
		result = 31 * result + areaDisplay.hashCode();
		result = 31 * result + areaPriceDisplay.hashCode();
		result = 31 * result + share.hashCode();
		result = 31 * result + (badge != null ? badge.hashCode() : 0);
		result = 31 * result + (status != null ? status.hashCode() : 0);
		result = 31 * result + investmentPrimary.hashCode();
		result = 31 * result + media.hashCode();
		result = 31 * result + features.hashCode();
		result = 31 * result + (sign != null ? sign.hashCode() : 0);
		result = 31 * result + gallery.hashCode();
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		// toString shortens the display-field labels to priceD, areaD and areaPriceD.
		return "WelreVexPrimaryViewState(id=" + id
				+ ", type=" + type
				+ ", analytics=" + analytics
				+ ", name=" + name
				+ ", heart=" + heart
				+ ", modDate=" + modDate
				+ ", priceD=" + priceDisplay
				+ ", areaD=" + areaDisplay
				+ ", areaPriceD=" + areaPriceDisplay
				+ ", share=" + share
				+ ", badge=" + badge
				+ ", status=" + status
				+ ", investmentPrimary=" + investmentPrimary
				+ ", media=" + media
				+ ", features=" + features
				+ ", sign=" + sign
				+ ", gallery=" + gallery
				+ ')';
	}

	/**
	 * The null checks run before any assignment, and their messages name priceDisplay, areaDisplay
	 * and areaPriceDisplay as priceD, areaD and areaPriceD.
	 */
	public WelreVexPrimaryViewState(
			int id,
			@NonNull String type,
			@NonNull ApiAnalytics analytics,
			@NonNull String name,
			@NonNull MutableStateFlow heart,
			@NonNull String modDate,
			@NonNull String priceDisplay,
			@NonNull String areaDisplay,
			@NonNull String areaPriceDisplay,
			@NonNull Share share,
			Badge badge,
			WelreVexPrimary.StatusBadge status,
			@NonNull PelnoRioPrimaryViewState investmentPrimary,
			@NonNull Media media,
			@NonNull List<Features> features,
			String sign,
			@NonNull GalleryViewState gallery
	) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(modDate, "modDate");
		Intrinsics.checkNotNullParameter(priceDisplay, "priceD");
		Intrinsics.checkNotNullParameter(areaDisplay, "areaD");
		Intrinsics.checkNotNullParameter(areaPriceDisplay, "areaPriceD");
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
		this.priceDisplay = priceDisplay;
		this.areaDisplay = areaDisplay;
		this.areaPriceDisplay = areaPriceDisplay;
		this.share = share;
		this.badge = badge;
		this.status = status;
		this.investmentPrimary = investmentPrimary;
		this.media = media;
		this.features = features;
		this.sign = sign;
		this.gallery = gallery;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getSubtitle() {
		return name;
	}

	@Override
	public String getDescription() {
		return type;
	}

	/**
	 * Returns the gallery state as the list item's media, not the Media model.
	 */
	@Override
	public GalleryViewState getMedia() {
		return gallery;
	}

	/**
	 * Hands out the stored flow itself, so collectors see and can set the same favourite value
	 * that this state holds.
	 */
	@Override
	public MutableStateFlow<Boolean> getFavoriteFlow() {
		return heart;
	}

	@Override
	public ApiAnalytics getAnalytics() {
		return analytics;
	}
}
