/*
 * Value holder for a record's id, type, favourite flow, share data and media, with field-by-field
 * equals, hashCode and toString in data-class style.
 */
package app.viewmodel.investment;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.MutableStateFlow;

import pl.zalvelor.model.Media;
import pl.zalvelor.model.Share;
import kotlin.jvm.internal.Intrinsics;

public final class RecordGalleryViewState {
	public final int
			id;
	public final String
			type;
	public final MutableStateFlow<Boolean>
			heart;
	public final Share
			share;
	public final Media
			media;

	/**
	 * Combines all five fields in declaration order with multiplier 31, matching the fields that
	 * equals compares, so equal instances hash alike. Every field is dereferenced here, so none
	 * may be null when hashing.
	 */
	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + type.hashCode();
		result = 31 * result + heart.hashCode();
		result = 31 * result + share.hashCode();
		result = 31 * result + media.hashCode();
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		return "RecordGalleryViewState(id=" + id
				+ ", type=" + type
				+ ", heart=" + heart
				+ ", share=" + share
				+ ", media=" + media
				+ ')';
	}

	/**
	 * type, share and media throw a NullPointerException naming them if null. heart is stored as
	 * passed.
	 */
	public RecordGalleryViewState(
			int id,
			@NonNull String type,
			@NonNull MutableStateFlow heart,
			@NonNull Share share,
			@NonNull Media media
	) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(share, "share");
		Intrinsics.checkNotNullParameter(media, "media");
		this.id = id;
		this.type = type;
		this.heart = heart;
		this.share = share;
		this.media = media;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RecordGalleryViewState)) return false;

		RecordGalleryViewState that = (RecordGalleryViewState) o;

		if (id != that.id) return false;
		if (!Intrinsics.areEqual(type, that.type)) return false;
		if (!Intrinsics.areEqual(heart, that.heart)) return false;
		if (!Intrinsics.areEqual(share, that.share)) return false;
		return Intrinsics.areEqual(media, that.media);
	}
}
