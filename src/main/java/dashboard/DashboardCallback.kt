package dashboard

import app.navigation.DefaultArgs
import app.viewmodel.investment.RecordListItem
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.R
import pl.zalvelor.ui.dashboard.DashboardViewModel

/**
 * R8-merged lambda class of the app; the last constructor argument picks the case. Kind 0 binds
 * the dashboard's recently viewed records as grid tiles (placeholders while loading), kind 1 the
 * second featured list (the odd-indexed featured records, kept in savedSearches) as slider cards
 * like the first one, titled and without the heart. Both get the dashboard view model for their
 * clicks.
 */
class DashboardCallback(private val viewModel: DashboardViewModel, private val kind: Int) : OnItemBind<Any> {

    private companion object {
        /** The tiles' ratio (variable 32, "ratio"), square; the bindings pass it on unchecked, and a placeholder (variable 7) takes extras only with its item bound. */
        const val TILE_RATIO = "1:1"
    }

    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (kind) {
            0 -> if (item is DefaultArgs) {
                itemBinding.set(7, R.layout.view_dashboard_grid_item_placeholder).bindExtra(32, TILE_RATIO)
            } else {
                itemBinding.set(47, R.layout.view_dashboard_grid_item).bindExtra(46, viewModel).bindExtra(32, TILE_RATIO)
                    .bindExtra(20, (item as RecordListItem).title)
            }
            else -> if (item is RecordListItem) {
                itemBinding.set(47, R.layout.view_slider_record).bindExtra(40, false).bindExtra(48, null)
                    .bindExtra(46, viewModel).bindExtra(20, item.title)
            }
        }
    }
}
