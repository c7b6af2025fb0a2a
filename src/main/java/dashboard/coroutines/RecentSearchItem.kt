package dashboard.coroutines

import app.navigation.AdItem
import app.notifications.NotificationsRecordViewState
import listadapters.PhotosAdapter
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.model.recents.RecentSearch

/**
 * A recent search as a list item, on the dashboard and on the search screen: the search itself
 * (whose criteria a click opens), its name as the title and its first photo, if any, as the
 * thumbnail. Items are shown in full form, not compact.
 */
class RecentSearchItem(record: RecentSearch) : AdItem {
    @JvmField val recentSearch: RecentSearch = record
    @JvmField val title: String = record.name
    @JvmField val imageUrl: String? = record.photos.firstOrNull()
    @JvmField val compact: Boolean = false
    // The icon of the search's category, as on a notification of the same search, under both
    // names the recent-search rows read it by, and the binder of its photo strip
    @JvmField val iconResId: Int = NotificationsRecordViewState.categoryIcon(record.category)
    @JvmField val iconRes: Int = iconResId
    @JvmField val bounds: OnItemBind<String> = PhotosAdapter()
}
