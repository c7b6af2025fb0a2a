/*
 * Holds the filter options for six property kinds, each split into a sale list and a rent list,
 * and is read from JSON through the Moshi adapters.
 */
package pl.zalvelor.model.filter

import app.filter.FilterOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersTree(
    val flats: Category,
    val houses: Category,
    val plots: Category,
    val premisses: Category,
    val buildings: Category,
    val rooms: Category
) {
    @JsonClass(generateAdapter = true)
    data class Category(
        val forSale: List<FilterOption> = emptyList(),
        val forRent: List<FilterOption> = emptyList()
    )
}
