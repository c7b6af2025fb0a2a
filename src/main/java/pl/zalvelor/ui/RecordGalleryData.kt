/*
 * Parcelable gallery record built from a Listing. writeToParcel and CREATOR must handle the fields
 * in the same order.
 */
package pl.zalvelor.ui

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import pl.zalvelor.model.Media
import pl.zalvelor.model.Share

import app.bottombar.state.Listing

@Keep
data class RecordGalleryData(
	val id: Int,
	val type: String,
	val heart: Boolean,
	val share: Share,
	val media: Media
) : Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * The field order here must match createFromParcel. Heart is stored as 1 or 0 because it goes
	 * through writeInt.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(type)
		dest.writeInt(if (heart) 1 else 0)
		share.writeToParcel(dest, flags)
		media.writeToParcel(dest, flags)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<RecordGalleryData> {
			// readString must return non-null here, since type was written from a non-null String.
			override fun createFromParcel(source: Parcel) = RecordGalleryData(
				id = source.readInt(),
				type = source.readString()!!,
				heart = source.readInt() != 0,
				share = Share.CREATOR.createFromParcel(source),
				media = Media.CREATOR.createFromParcel(source)
			)

			override fun newArray(size: Int): Array<RecordGalleryData?> = arrayOfNulls(size)
		}

		/**
		 * Maps the listing's position to id, label to type and isFeatured to heart.
		 */
		fun fromRecordPrimary(recordPrimary: Listing) = RecordGalleryData(
			id = recordPrimary.position,
			type = recordPrimary.label,
			heart = recordPrimary.isFeatured,
			share = recordPrimary.share,
			media = recordPrimary.media
		)
	}
}
