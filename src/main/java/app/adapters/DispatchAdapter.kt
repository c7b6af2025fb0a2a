package app.adapters

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.agents.AgentItem
import app.items.DetailText
import app.items.NoResultsItem
import app.location.GpsTracker
import app.navigation.DefaultArgs
import app.navigation.EmptyArgs
import app.navigation.FixedToggleState
import app.navigation.HeaderPair
import app.navigation.IdArgs
import app.navigation.NoArgs
import app.navigation.RecordListViewModel
import app.navigation.ToggleState
import app.viewmodel.investment.AdRecordPrimaryViewState
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.WelreVexPrimaryViewState
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.BR
import pl.zalvelor.R
import pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment
import pl.zalvelor.ui.wishListFilter.WishListFilterViewModel
import search.mapLoaded
import search.mapLoadedCamera
import timber.log.Timber
import ui.agents.AgentsSearchViewModel2

/**
 * R8-merged lambda class of the app, one case per kind (the first constructor argument); target
 * is what the lambda captured. Kind 6 binds the agents list, kind 9 the search results list,
 * kind 14 the wish-list filters; kind 11 is the polygon map's loaded callback and kind 15 the
 * result callback of GpsTracker's location settings screen.
 */
class DispatchAdapter(@JvmField val kind: Int, @JvmField val target: Any) :
    OnItemBind<Any>, ActivityResultCallback<ActivityResult>, GoogleMap.OnMapLoadedCallback {

    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (kind) {
            6 -> {
                val viewModel = target as AgentsSearchViewModel2
                when (item) {
                    is AgentItem -> itemBinding.set(BR.agentRecordWrapper, R.layout.view_agent_row).bindExtra(BR.viewModel, viewModel)
                    is DetailText -> itemBinding.set(BR.agentListHeader, R.layout.view_agent_list_header)
                    is NoResultsItem -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_agent_list_no_results)
                    // The first, placeholder page shows its loader centred.
                    is FixedToggleState -> itemBinding.set(BR.loader, R.layout.view_list_element_loader_vertical_center)
                    is ToggleState -> itemBinding.set(BR.loader, R.layout.view_list_element_loader)
                }
            }
            9 -> {
                val viewModel = target as RecordListViewModel
                when (item) {
                    is AdRecordPrimaryViewState -> itemBinding.set(BR.viewState, R.layout.view_ad_list_record).bindExtra(BR.viewModel, viewModel)
                    is WelreVexPrimaryViewState -> itemBinding.set(BR.viewState, R.layout.view_investment_ad_list_record).bindExtra(BR.viewModel, viewModel)
                    is PelnoRioPrimaryViewState -> itemBinding.set(BR.viewState, R.layout.view_investment_list_record).bindExtra(BR.viewModel, viewModel)
                    // The offer to save the search as a notification.
                    is EmptyArgs -> itemBinding.set(BR.viewState, R.layout.view_list_element_notification_box).bindExtra(BR.viewModel, viewModel)
                    is HeaderPair -> itemBinding.set(BR.listHeader, R.layout.view_list_element_header_and_sort).bindExtra(BR.viewModel, viewModel)
                    is IdArgs -> itemBinding.set(BR.noResults, R.layout.view_list_element_no_results)
                    is ToggleState -> itemBinding.set(BR.loader, R.layout.view_list_element_loader)
                    is DefaultArgs -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_list_element_record_placeholder)
                    is NoArgs -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_list_element_header_placeholder)
                }
            }
            14 -> if (item != null) {
                itemBinding.set(BR.viewState, R.layout.view_wish_list_filter).bindExtra(BR.viewModel, target as WishListFilterViewModel)
            }
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }

    /**
     * Kind 11: once the map has loaded, a restored polygon is drawn and the camera is moved to it
     * (or to the start position).
     */
    override fun onMapLoaded() {
        val viewModel = (target as SearchDrawPolygonOnMapFragment).viewModel
        viewModel.viewModelScope.launch {
            viewModel.mapLoaded()
            viewModel.mapLoadedCamera()
        }
    }

    /**
     * Kind 15: whatever the settings screen returns, the GPS status is checked again.
     */
    override fun onActivityResult(result: ActivityResult) {
        Timber.d("GPS settings activity closed")
        (target as GpsTracker).checkGpsStatus(true)
    }
}
