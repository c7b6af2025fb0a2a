package app.startup

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.BR
import pl.zalvelor.R

/**
 * R8-merged lambda class of the app, picked by kind; its lambdas capture nothing. Kind 14 binds
 * the features list of an investment ad, one feature item per row.
 */
class MapBounds(private val kind: Int) : OnItemBind<Any> {

    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (kind) {
            14 -> if (item != null) {
                itemBinding.set(BR.viewState, R.layout.view_ad_feature_item)
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
