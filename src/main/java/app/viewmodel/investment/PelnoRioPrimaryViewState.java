/*
 * Holds the display state of one investment primary record as a list item: texts, the favourite
 * flag as a MutableStateFlow, model objects for share, media and features, and nested context
 * info. The constructor derives the wish-list row fields title, subtitle and count from name,
 * address and totalAvailable. The RecordListItem getters expose id, name, type, gallery, the
 * favourite flow and analytics to list code. ContextInfoViewState and its mapper turn an optional
 * model ContextInfo into non-null display strings, so a missing model still yields an invisible
 * state that can be displayed.
 */
package app.viewmodel.investment;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import pl.zalvelor.model.Features;
import pl.zalvelor.model.PelnoRioPrimary;
import pl.zalvelor.model.Media;
import pl.zalvelor.model.Share;
import pl.zalvelor.model.analytics.ApiAnalytics;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the UI state for an Investment primary record.
 */
public final class PelnoRioPrimaryViewState extends RecordListItem {
	public static final int
			defaultId = 0;
	public final int
			id;
	public final String
			type;
	public final ApiAnalytics
			analytics;
	public final String
			name,
			address;
	/**
	 * Stored exactly as passed, so anything else holding the same flow sees and makes the same
	 * favourite changes.
	 */
	public final MutableStateFlow<Boolean>
			heart;
	public final String
			modDate,
			subName;
	/**
	 * May be null: count then stays null and hashCode adds 0 for it.
	 */
	public final PelnoRioPrimary.TotalAvailable
			totalAvailable;
	public final ContextInfoViewState
			contextInfo;
	public final Share
			share;
	public final Media
			media;
	public final List<Features>
			features;
	public final GalleryViewState
			gallery;
	/**
	 * The wish-list row's binding reads these: title is name, subtitle the address, count the
	 * label of the units available (null without one).
	 */
	public final String
			title,
			subtitle,
			count;

	/**
	 * Compares each constructor-supplied field with null-tolerant Intrinsics.areEqual. The derived
	 * title, subtitle and count are left out because they follow from name, address and
	 * totalAvailable.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PelnoRioPrimaryViewState)) return false;
		PelnoRioPrimaryViewState that = (PelnoRioPrimaryViewState) o;
		if (id != that.id) return false;
		if (!Intrinsics.areEqual(type, that.type)) return false;
		if (!Intrinsics.areEqual(analytics, that.analytics))
			return false;
		if (!Intrinsics.areEqual(name, that.name)) return false;
		if (!Intrinsics.areEqual(address, that.address))
			return false;
		if (!Intrinsics.areEqual(heart, that.heart)) return false;
		if (!Intrinsics.areEqual(modDate, that.modDate)) return false;
		if (!Intrinsics.areEqual(subName, that.subName))
			return false;
		if (!Intrinsics.areEqual(totalAvailable, that.totalAvailable))
			return false;
		if (!Intrinsics.areEqual(contextInfo, that.contextInfo))
			return false;
		if (!Intrinsics.areEqual(share, that.share)) return false;
		if (!Intrinsics.areEqual(media, that.media)) return false;
		if (!Intrinsics.areEqual(features, that.features)) return false;
		return Intrinsics.areEqual(gallery, that.gallery);

	}

	/**
	 * Hashes the same fields that equals compares, with multiplier 31, so equal states hash alike.
	 * totalAvailable contributes 0 when null; every other field is dereferenced directly.
	 */
	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + type.hashCode();
		result = 31 * result + analytics.hashCode();
		result = 31 * result + name.hashCode();
		result = 31 * result + address.hashCode();
		result = 31 * result + heart.hashCode();
		result = 31 * result + modDate.hashCode();
		result = 31 * result + subName.hashCode();
		result = 31 * result + (totalAvailable != null ? totalAvailable.hashCode() : 0);
		result = 31 * result + contextInfo.hashCode();
		result = 31 * result + share.hashCode();
		result = 31 * result + media.hashCode();
		result = 31 * result + features.hashCode();
		result = 31 * result + gallery.hashCode();
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		return "PelnoRioPrimaryViewState(id=" + id
				+ ", type=" + type
				+ ", analytics=" + analytics
				+ ", name=" + name
				+ ", address=" + address
				+ ", heart=" + heart
				+ ", modDate=" + modDate
				+ ", subName=" + subName
				+ ", totalAvailable=" + totalAvailable
				+ ", contextInfo=" + contextInfo
				+ ", share=" + share
				+ ", media=" + media
				+ ", features=" + features
				+ ", gallery=" + gallery
				+ ')';
	}

	/**
	 * Each checked parameter fails fast with a NullPointerException naming it, before any field is
	 * assigned.
	 */
	public PelnoRioPrimaryViewState(
			int id,
			@NonNull String type,
			@NonNull ApiAnalytics analytics,
			@NonNull String name,
			@NonNull String address,
			@NonNull MutableStateFlow heart,
			@NonNull String modDate,
			@NonNull String subName,
			PelnoRioPrimary.TotalAvailable totalAvailable,
			@NonNull ContextInfoViewState contextInfo,
			@NonNull Share share, @NonNull
			Media media,
			@NonNull List<Features> features,
			@NonNull GalleryViewState gallery
	) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(address, "address");
		Intrinsics.checkNotNullParameter(modDate, "modDate");
		Intrinsics.checkNotNullParameter(subName, "subName");
		Intrinsics.checkNotNullParameter(share, "share");
		Intrinsics.checkNotNullParameter(media, "media");
		Intrinsics.checkNotNullParameter(features, "features");
		Intrinsics.checkNotNullParameter(gallery, "gallery");
		this.id = id;
		this.type = type;
		this.analytics = analytics;
		this.name = name;
		this.address = address;
		this.heart = heart;
		this.modDate = modDate;
		this.subName = subName;
		this.totalAvailable = totalAvailable;
		this.contextInfo = contextInfo;
		this.share = share;
		this.media = media;
		this.features = features;
		this.gallery = gallery;
		// The derived fields are computed once here. Because every field is final, they cannot
		// drift from name, address and totalAvailable.
		this.title = name;
		this.subtitle = address;
		// A totalAvailable whose label is "12 units" gives a count of "12 units". A null
		// totalAvailable gives null, not an empty string.
		this.count = totalAvailable != null ? totalAvailable.label : null;
	}

	@Override
	public int getId() {
		return id;
	}

	/**
	 * The list-item subtitle comes from name, not from the subtitle field, which holds the
	 * address.
	 */
	@Override
	public String getSubtitle() {
		return name;
	}

	@Override
	public String getDescription() {
		return type;
	}

	@Override
	public GalleryViewState getMedia() {
		// Callers asking for media receive the gallery state, not the raw Media model.
		return gallery;
	}

	@Override
	public MutableStateFlow<Boolean> getFavoriteFlow() {
		return heart;
	}

	@Override
	public ApiAnalytics getAnalytics() {
		return analytics;
	}

	/**
	 * Display form of a record's context info: a visibility flag, a counter text, a numeric rank,
	 * and label and value strings. listLabel joins label and value with a space.
	 */
	public static final class ContextInfoViewState {

		public final boolean
				visible;
		public final String
				matchCounter;
		public final int
				activeAdsCounter;
		public final String
				label,
				value,
				listLabel;

		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof ContextInfoViewState)) return false;
			ContextInfoViewState that = (ContextInfoViewState) o;
			if (visible != that.visible) return false;
			if (!Intrinsics.areEqual(matchCounter, that.matchCounter))
				return false;
			if (activeAdsCounter != that.activeAdsCounter) return false;
			if (!Intrinsics.areEqual(label, that.label)) return false;
			if (!Intrinsics.areEqual(value, that.value)) return false;
			return Intrinsics.areEqual(listLabel, that.listLabel);
		}

		/**
		 * visible seeds the hash as 1 or 0. The string fields are dereferenced directly, which
		 * works because the mapper never passes null for any of them.
		 */
		public int hashCode() {
			int result = visible ? 1 : 0;
			result = 31 * result + matchCounter.hashCode();
			result = 31 * result + activeAdsCounter;
			result = 31 * result + label.hashCode();
			result = 31 * result + value.hashCode();
			result = 31 * result + listLabel.hashCode();
			return result;
		}

		@NonNull
		@Override
		public String toString() {
			return "ContextInfoViewState(visible=" + visible
					+ ", matchCounter=" + matchCounter
					+ ", activeAdsCounter=" + activeAdsCounter
					+ ", label=" + label
					+ ", value=" + value
					+ ", listLabel=" + listLabel
					+ ')';
		}

		/**
		 * listLabel is null-checked here; the mapper supplies a non-null value for every string.
		 */
		public ContextInfoViewState(
				boolean visible,
				@NonNull String matchCounter,
				int activeAdsCounter,
				@NonNull String label,
				@NonNull String value,
				@NonNull String listLabel
		) {
			Intrinsics.checkNotNullParameter(listLabel, "listLabel");
			this.visible = visible;
			this.matchCounter = matchCounter;
			this.activeAdsCounter = activeAdsCounter;
			this.label = label;
			this.value = value;
			this.listLabel = listLabel;
		}

		public static final class ContextInfoMapper {

			/**
			 * Accepts null and then returns an invisible state with rank 0 and empty label and
			 * value, so callers need no null branch.
			 */
			public static ContextInfoViewState create(PelnoRioPrimary.ContextInfo investmentContextInfo) {
				boolean visible = investmentContextInfo != null;
				// String.valueOf renders the value as text. With no context info, the null becomes
				// the text "null", not an empty string.
				String matchCounter = String.valueOf(investmentContextInfo != null ? investmentContextInfo.code : null);
				int activeAdsCounter = investmentContextInfo != null ? investmentContextInfo.rank : 0;
				String label = investmentContextInfo != null && investmentContextInfo.label != null ? investmentContextInfo.label : "";
				String value = investmentContextInfo != null && investmentContextInfo.text != null ? investmentContextInfo.text : "";
				// Label "Stage" with text "2 of 3" gives "Stage 2 of 3". With both missing, the
				// result is a single space.
				String listLabel = label + " " + value;
				return new ContextInfoViewState(
						visible,
						matchCounter,
						activeAdsCounter,
						label,
						value,
						listLabel
				);
			}
		}
	}
}
