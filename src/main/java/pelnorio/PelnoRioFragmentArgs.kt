/*
 * Builds the investment record screen's navigation arguments from a Bundle. Required keys throw
 * IllegalArgumentException when absent, and non-null values throw when stored as null. Optional
 * keys fall back to defaults. For the object types, Parcelable or Serializable support is checked
 * by reflection before they are read.
 */
package pelnorio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.PelnoRioPrimary
import pl.zalvelor.model.SearchCriteria
import java.io.Serializable

/**
 * Navigation arguments for the investment record screen. Only pelnoRio and favouriteEvents
 * must be present; the other keys fall back to defaults.
 */
data class PelnoRioFragmentArgs(
    val pelnoRio: PelnoRioPrimary, 
    val favouriteEvents: Array<FavouritesEvent>?, 
    val photoIndexId: String, 
    val searchCriteria: SearchCriteria?, 
    val searchContext: Boolean, 
    val source: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelnoRioFragmentArgs {
            // The bundle's class loader is set to this class's loader so custom Parcelable values
            // can be unmarshalled.
            bundle.classLoader = PelnoRioFragmentArgs::class.java.classLoader
            
            val pelnoRio: PelnoRioPrimary
            if (!bundle.containsKey("pelnoRio")) {
                throw IllegalArgumentException("Required argument \"pelnoRio\" is missing and does not have an android:defaultValue")
            } else {
                // isAssignableFrom checks whether the type implements either interface; if it
                // implements neither, the call fails with UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(PelnoRioPrimary::class.java) && !Serializable::class.java.isAssignableFrom(PelnoRioPrimary::class.java)) {
                    throw UnsupportedOperationException(
                        PelnoRioPrimary::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null passes the cast to a nullable type and then throws
                // through the elvis.
                pelnoRio = bundle.get("pelnoRio") as PelnoRioPrimary?
                    ?: throw IllegalArgumentException("Argument \"pelnoRio\" is marked as non-null but was passed a null value.")
            }

            val favouriteEvents: Array<FavouritesEvent>?
            if (!bundle.containsKey("favouriteEvents")) {
                throw IllegalArgumentException("Required argument \"favouriteEvents\" is missing and does not have an android:defaultValue")
            } else {
                // The key must exist but may hold null, which leaves favouriteEvents null; each
                // element is cast to FavouritesEvent, so a Parcelable of another type throws
                // ClassCastException.
                val parcelables = bundle.getParcelableArray("favouriteEvents")
                favouriteEvents = parcelables?.map { it as FavouritesEvent }?.toTypedArray()
            }

            // An absent key gives the empty default, but a present key holding null throws.
            val photoIndexId: String = if (bundle.containsKey("photoIndexId")) {
                bundle.getString("photoIndexId")
                    ?: throw IllegalArgumentException("Argument \"photoIndexId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val searchCriteria: SearchCriteria?
            if (bundle.containsKey("searchCriteria")) {
                if (!Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java) && !Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    throw UnsupportedOperationException(
                        SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Unlike pelnoRio, a null value here is accepted.
                searchCriteria = bundle.get("searchCriteria") as SearchCriteria?
            } else {
                searchCriteria = null
            }

            // This key never throws: an absent entry reads as false.
            val searchContext: Boolean = if (bundle.containsKey("searchContext")) {
                bundle.getBoolean("searchContext")
            } else {
                false
            }

            // An absent key defaults to "other", while a present null throws as it does for
            // photoIndexId.
            val source: String = if (bundle.containsKey("source")) {
                bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                "other"
            }

            return PelnoRioFragmentArgs(pelnoRio, favouriteEvents, photoIndexId, searchCriteria, searchContext, source)
        }
    }
}
