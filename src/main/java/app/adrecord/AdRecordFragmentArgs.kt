/*
 * Rebuilds a fragment's navigation arguments from a Bundle: a record, a favourites-event array, a
 * photo index id and a source. fromBundle reads the keys in that order and throws at the first
 * required one that is missing. adRecord and favouriteEvents must exist as keys but may hold null,
 * while the two strings fall back to defaults when absent.
 */
package app.adrecord

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.FavouritesEvent
import java.io.Serializable

data class AdRecordFragmentArgs(
    val adRecord: AdRecordPrimary?,
    val favouriteEvents: Array<FavouritesEvent>?,
    val photoIndexId: String,
    val source: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdRecordFragmentArgs {
            // Set before any read so that the bundle can unparcel the app's own classes.
            bundle.classLoader = AdRecordFragmentArgs::class.java.classLoader
            val adRecord = if (!bundle.containsKey("adRecord")) {
                throw IllegalArgumentException("Required argument \"adRecord\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(AdRecordPrimary::class.java) || Serializable::class.java.isAssignableFrom(AdRecordPrimary::class.java)) {
                val adRecord = bundle.get("adRecord") as AdRecordPrimary?
                adRecord
            } else {
                throw UnsupportedOperationException(
                    AdRecordPrimary::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            val favouriteEvents = if (!bundle.containsKey("favouriteEvents")) {
                throw IllegalArgumentException("Required argument \"favouriteEvents\" is missing and does not have an android:defaultValue")
            } else {
                val events = bundle.getParcelableArray("favouriteEvents")
                // Each element is cast on its own and a typed array is rebuilt, because a
                // Parcelable array can't be cast as a whole; a null array stays null.
                events?.map { it as FavouritesEvent }?.toTypedArray()
            }

            val photoIndexId = if (bundle.containsKey("photoIndexId")) {
                // Only an absent key takes the default, and a present key holding null throws; for
                // example, a missing "source" key gives "other".
                bundle.getString("photoIndexId") ?: throw IllegalArgumentException("Argument \"photoIndexId\" is marked as non-null but was passed a null value.")
            } else {
                "" // Default to an empty string
            }

            val source = if (bundle.containsKey("source")) {
                bundle.getString("source") ?: throw java.lang.IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                "other"
            }
            return AdRecordFragmentArgs(
                adRecord,
                favouriteEvents,
                photoIndexId,
                source
            )
        }
    }
}
