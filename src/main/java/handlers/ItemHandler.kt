package handlers

import app.navigation.DefaultArgs
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.BR
import pl.zalvelor.R
import pl.zalvelor.ui.dashboard.DashboardViewModel

/**
 * R8-merged lambda class of the app, picked by kind. Kind 8 binds the dashboard's recent searches:
 * a placeholder while they load, then one row per search with the dashboard view model for its
 * click.
 */
class ItemHandler(private val kind: Int, private val target: Any) : OnItemBind<Any> {

    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (kind) {
            8 -> if (item is DefaultArgs) {
                itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_recent_search_record_placeholder)
            } else {
                itemBinding.set(BR.viewState, R.layout.view_recent_search_record).bindExtra(BR.viewModel, target as DashboardViewModel)
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
