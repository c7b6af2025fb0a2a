package dashboard.coroutines

import pl.zalvelor.model.recents.RecentSearch

/**
 * A recent search as a list item, on the dashboard and on the search screen: the search itself
 * (whose criteria a click opens), its name as the title and its first photo, if any, as the
 * thumbnail. Items are shown in full form, not compact.
 */
class RecentSearchItem(record: RecentSearch) {
    @JvmField val recentSearch: RecentSearch = record
    @JvmField val title: String = record.name
    @JvmField val imageUrl: String? = record.photos.firstOrNull()
    @JvmField val compact: Boolean = false
}
