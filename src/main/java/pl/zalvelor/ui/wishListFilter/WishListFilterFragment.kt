/*
 * Shows the wish-list filters in a bottom sheet that opens at full height, bound to its view model
 * through the generated binding. While the view is started it collects the view model's events. On
 * a close event it returns the chosen filter as a fragment result and dismisses itself.
 */
package pl.zalvelor.ui.wishListFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.WishListFilterBinding2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pl.zalvelor.R

/**
 * Sheet listing the wish-list filters. The view model reads "currentFilter" and "filters" from
 * the arguments of ToWishListFiltersDirections; the chosen filter goes back to WishListFragment
 * as a fragment result.
 */
@AndroidEntryPoint
class WishListFilterFragment : Hilt_WishListFilterFragment() {

    /**
     * The result key and the bundle key the wish list must listen and read under; the class-name
     * prefix keeps them apart from other screens' results.
     */
    companion object {
        const val SELECT_NEW_FILTER = "WishListFilterFragment/SELECT_NEW_FILTER"
        const val KEY_NEW_FILTER = "WishListFilterFragment/KEY_NEW_FILTER"
    }

    private val viewModel: WishListFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: WishListFilterBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.view_wish_list_filters, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.apply {
            // Opens at full height instead of the peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging down then hides the sheet instead of stopping at the collapsed state.
            skipCollapsed = true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED and resumes on return; events other
            // than the close event are ignored here.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    if (event is WishListFilterViewModel.WishListFilterEvent.CloseFiltersBottomSheetDialog) {
                        // The result is set before dismissing, so the wish list gets it on return.
                        setFragmentResult(SELECT_NEW_FILTER, bundleOf(KEY_NEW_FILTER to event.newFilter))
                        dismiss()
                    }
                }
            }
        }
    }
}
