package pl.zalvelor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the search form shows for a search's location, as the results report it
 * (result.locationDisplay); it travels as a navigation argument.
 */
@Parcelize
data class CriteriaDisplay(
    val locationDisplay: String
) : Parcelable
