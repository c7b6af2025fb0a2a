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

    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (kind) {
            0 -> if (item is DefaultArgs) {
                itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_dashboard_grid_item_placeholder)
            } else {
                itemBinding.set(47, R.layout.view_dashboard_grid_item).bindExtra(46, viewModel)
            }
            else -> if (item is RecordListItem) {
                itemBinding.set(47, R.layout.view_slider_record).bindExtra(40, false).bindExtra(48, null)
                    .bindExtra(46, viewModel).bindExtra(20, item.title)
            }
        }
    }
}
