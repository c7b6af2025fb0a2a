package app.adapters

import pl.zalvelor.model.location.Location
import search.SearchViewModel

/** A recommended place of the search screen: a location with its position on the map. */
typealias RecommendationItemViewHolder = Location

/** The search screen's preview of the searched polygon on the map. */
typealias SearchPreviewViewHolder = SearchViewModel.SearchRequest2.DrawSearchPolygonOnMapPreview

/**
 * Row click handler of the search screen's lists: the lambda gets the clicked row's item, its
 * data, its position and its view type.
 */
class ItemClickHandler<T>(private val onClick: (T, Any?, Int, Int) -> Unit) {
    fun onItemClick(item: T, data: Any?, position: Int, viewType: Int) = onClick(item, data, position, viewType)
}

fun <T> dispatchAdapter(onClick: (item: T, data: Any?, position: Int, viewType: Int) -> Unit) = ItemClickHandler(onClick)
