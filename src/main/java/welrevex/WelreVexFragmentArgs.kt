/*
 * Builds the fragment's navigation arguments from a Bundle. welreVex and favouriteEvents throw
 * when their keys are absent, while photoIndexId, searchCriteria and source fall back to defaults.
 * A string key that is present but holds null throws.
 */
package welrevex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.WelreVexPrimary
import pl.zalvelor.model.SearchCriteria

/**
 * The welreVex and favouriteEvents keys must be present, though either value may be
 * null.
 */
data class WelreVexFragmentArgs(
    public val welreVex: WelreVexPrimary?,
    public val favouriteEvents: Array<FavouritesEvent?>?,
    public val photoIndexId: String,
    public val searchCriteria: SearchCriteria?,
    public val source: String
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WelreVexFragmentArgs {
            // Set before any read, so the bundle can unpack the app's own Parcelable classes.
            bundle.setClassLoader(WelreVexFragmentArgs::class.java.classLoader)
            val welreVex: WelreVexPrimary?
            if (bundle.containsKey("welreVex")) {
                // Rejects a type that a bundle could not hold, before reading the value.
                if (!Parcelable::class.java.isAssignableFrom(WelreVexPrimary::class.java) &&
                    !Serializable::class.java.isAssignableFrom(WelreVexPrimary::class.java)) {
                    throw UnsupportedOperationException(WelreVexPrimary::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present with a null value yields null here.
                welreVex = bundle.get("welreVex") as WelreVexPrimary?
            } else {
                throw IllegalArgumentException("Required argument \"welreVex\" is missing and does not have an android:defaultValue")
            }

            val favouriteEvents: Array<FavouritesEvent?>?
            if (bundle.containsKey("favouriteEvents")) {
                // Elements are copied one by one into a new array, and an element that is not a
                // FavouritesEvent throws ClassCastException at the cast.
                val parcelables: Array<Parcelable>? = bundle.getParcelableArray("favouriteEvents")
                favouriteEvents = if (parcelables != null) {
                    ArrayList<FavouritesEvent?>(parcelables.size).apply {
                        for (element in parcelables) {
                            add(element as FavouritesEvent)
                        }
                    }.toTypedArray()
                } else {
                    // A key holding null leaves the whole array null rather than empty.
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"favouriteEvents\" is missing and does not have an android:defaultValue")
            }

            val photoIndexId: String
            if (bundle.containsKey("photoIndexId")) {
                // For example, a bundle with photoIndexId mapped to null throws, while a bundle
                // without the key gets an empty string.
                photoIndexId = bundle.getString("photoIndexId") ?:
                        throw IllegalArgumentException("Argument \"photoIndexId\" is marked as non-null but was passed a null value.")
            } else {
                photoIndexId = ""
            }

            val searchCriteria: SearchCriteria?
            if (bundle.containsKey("searchCriteria")) {
                if (!Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    throw UnsupportedOperationException(SearchCriteria::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                searchCriteria = bundle.get("searchCriteria") as SearchCriteria?
            } else {
                // Unlike the first two keys, a missing searchCriteria is not an error and yields
                // null.
                searchCriteria = null
            }

            val source: String
            if (bundle.containsKey("source")) {
                source = bundle.getString("source") ?:
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                // A missing source defaults to "other"; only an explicit null throws.
                source = "other"
            }

            // Values go to the constructor in its declared parameter order.
            return WelreVexFragmentArgs(welreVex, favouriteEvents, photoIndexId, searchCriteria, source)
        }
    }
}
