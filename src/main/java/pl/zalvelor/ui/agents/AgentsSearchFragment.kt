/*
 * Shows a search form bound to AgentsSearchViewModel and acts on the requests that view model
 * emits. Each pick request registers a result listener first and then navigates to the chooser
 * screen. The result writes the choice back into the view model and scrolls the form to its end. A
 * search request opens the list screen with the given criteria. Requests are collected only while
 * the view is at least STARTED, and the key listener goes on the dialog of the container two
 * levels up.
 */
package pl.zalvelor.ui.agents

import ui.agents.AgentsSearchViewModel
import ui.agents.DialogKeyListener
import ui.agents.ToListAction
import ui.agents.ToLocationAction
import ui.agents.ToSpecializationAction
import ui.agents.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollFormBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.model.FilterWrapper
import pl.zalvelor.model.LocationInputWrapper
import pl.zalvelor.util.findNavControllerSafely

@AndroidEntryPoint
class AgentsSearchFragment : Hilt_AgentsSearchFragment() {

    @Inject
    lateinit var viewModelFactory: AgentsSearchViewModel.Factory

    /**
     * The injected factory is wrapped in ViewModelFactory, so the view model is created with its
     * dependencies and scoped to this fragment.
     */
    private val viewModel: AgentsSearchViewModel by viewModels {
        ViewModelFactory(viewModelFactory)
    }

    /**
     * Set in onCreateView and read later by the result listeners to scroll the form.
     */
    private lateinit var agentSearchNestedScrollView: NestedScrollView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ScrollFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agents_search, container, false)
        // Bound values follow the view's lifecycle rather than the fragment's, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        agentSearchNestedScrollView = binding.agentSearchNestedScrollView
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet is shown by now (its dialog shows as the container starts), so a failure's
        // popup opens above it. Later starts leave the filter as it was loaded or picked.
        viewModel.firstLoad.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the view drops below STARTED and restarts on the next
                // start.
                viewModel.requestFlow.collect { request ->
                    when (request) {
                        is AgentsSearchViewModel.Request.BottomSelectRequest -> {
                            // The listener is registered before navigating, so the result is
                            // caught when the chooser sets it. A later registration for the same
                            // key replaces this one.
                            setFragmentResultListener("SearchBottomSelectFragment/ACTION_VALUE_CHOOSED") { _, bundle ->
                                val filterSelectData: FilterWrapper.Select? =
                                    bundle.getParcelable("SearchBottomSelectFragment/KEY_VALUE_CHOOSED")
                                // A missing parcel leaves the selection as it was, but the form
                                // still scrolls.
                                filterSelectData?.let { viewModel.selectedFilter.value = it }
                                agentSearchNestedScrollView.fullScroll(View.FOCUS_DOWN)
                            }
                            // If the helper returns no controller, no navigation happens.
                            this@AgentsSearchFragment.findNavControllerSafely()?.navigate(ToSpecializationAction(request.filterWrapper))
                        }
                        is AgentsSearchViewModel.Request.LocationRequest -> {
                            setFragmentResultListener("SearchLocationFragment/ACTION_LOCATION_CHOOSED") { _, bundle ->
                                val locationInputWrapper: LocationInputWrapper? =
                                    bundle.getParcelable("SearchLocationFragment/KEY_LOCATION_CHOOSED")
                                locationInputWrapper?.let {
                                    viewModel.locationInput = it.locationInput
                                    // The search button shows only for queries longer than one
                                    // character. For example, "ab" gives true, while "a" or a null
                                    // query, read as "", gives false.
                                    val activeFilters = (locationInputWrapper.locationInput.query ?: "").length > 1
                                    // This replaces the whole view state with the new query text.
                                    viewModel.viewStateFlow.value = AgentsSearchViewModel.ViewState(locationInputWrapper.locationInput.query ?: "", searchButtonVisible = activeFilters)
                                }
                                agentSearchNestedScrollView.fullScroll(View.FOCUS_DOWN)
                            }
                            findNavController().navigate(ToLocationAction(request.locationInput, false, true))
                        }
                        is AgentsSearchViewModel.Request.Search -> {
                            findNavController().navigate(ToListAction(request.criteria))
                        }
                    }
                }
            }
        }

        // The dialog comes from the container fragment two levels up. If it has no dialog, no key
        // listener is set.
        val dialog = (parentFragment?.parentFragment as AgentsContainerFragment).dialog
        dialog?.setOnKeyListener(DialogKeyListener(dialog, 0))
    }
}
