/*
 * Holds the navigation arguments for the agents ad container screen and rebuilds them from a
 * Bundle. fromBundle reads the keys in turn. adRecord and favouriteEvents must be present, though
 * either may hold null. photoIndexId falls back to the constructor's default when it is absent.
 */
package ui.agents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.FavouritesEvent

data class AgentsAdContainerFragmentArgs(
  val adRecord: AdRecordPrimary?,
  val favouriteEvents: Array<FavouritesEvent>?,
  val photoIndexId: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AgentsAdContainerFragmentArgs {
      // Sets the class loader first so that the bundle can unparcel the app's own model classes
      // when they are read.
      bundle.classLoader = AgentsAdContainerFragmentArgs::class.java.classLoader
      val __adRecord : AdRecordPrimary?
      if (bundle.containsKey("adRecord")) {
        // The check is made on the class rather than the value, so it gives the same result on
        // every call and throws before anything is read.
        if (Parcelable::class.java.isAssignableFrom(AdRecordPrimary::class.java) ||
          Serializable::class.java.isAssignableFrom(AdRecordPrimary::class.java)) {
          __adRecord = bundle.get("adRecord") as AdRecordPrimary?
        } else {
          throw UnsupportedOperationException(AdRecordPrimary::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"adRecord\" is missing and does not have an android:defaultValue")
      }
      val __favouriteEvents : Array<FavouritesEvent>?
      if (bundle.containsKey("favouriteEvents")) {
        val __array = bundle.getParcelableArray("favouriteEvents")
        if (__array != null ) {
          // Copies the items one by one because getParcelableArray returns Parcelable elements,
          // and any element that is not a FavouritesEvent fails the cast.
          __favouriteEvents = Array<FavouritesEvent>(__array.size){__array[it] as FavouritesEvent}
        } else {
          __favouriteEvents = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"favouriteEvents\" is missing and does not have an android:defaultValue")
      }
      val __photoIndexId : String
      if (bundle.containsKey("photoIndexId")) {
        // A key that is present but holds null is rejected rather than given the default.
        __photoIndexId = bundle.getString("photoIndexId") ?:
            throw IllegalArgumentException("Argument \"photoIndexId\" is marked as non-null but was passed a null value.")
      } else {
        __photoIndexId = ""
      }
      return AgentsAdContainerFragmentArgs(__adRecord, __favouriteEvents, __photoIndexId)
    }
  }
}
