/*
 * Shows a bottom-sheet selection dialog whose layout is bound to a FilterSelectViewModel built
 * from the navigation argument select, and hands the chosen value back to the caller. The view
 * model is created lazily through SelectViewModelFactory with the injected factory. Once the view
 * exists, the sheet is expanded and viewModel.events is collected while started. A Done event
 * publishes its selectWrapper as a fragment result and closes the dialog.
 */
package pl.zalvelor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import app.databinding.NumberPickerBinding2 as ViewSearchBottomSelectBinding

import search.SearchBottomSelectFragmentArgs
import search.FilterSelectViewModel
import search.SelectViewModelFactory

@AndroidEntryPoint
class SearchBottomSelectFragment : Hilt_SearchBottomSelectFragment() {

    private val navArgs: SearchBottomSelectFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: FilterSelectViewModel.Factory
    // The injected factory under the name the view model's creation reads it by.
    val searchBottomSelectViewModelFactory get() = viewModelFactory

    private val viewModel: FilterSelectViewModel by viewModels {
        // navArgs.select is read only when the view model is first created; the viewModels store
        // keeps that instance across configuration changes.
        SelectViewModelFactory(searchBottomSelectViewModelFactory, navArgs.select)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ViewSearchBottomSelectBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Ties the layout's data-binding updates to the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchBottomSelectFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast assumes the fragment's dialog is a BottomSheetDialog; any other dialog type
        // throws here.
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = true

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so events
            // are not handled while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    // Every other state is ignored here.
                    if (it is FilterSelectViewModel.SelectState.Done) {
                        setFragmentResult(
                            requestKey = ACTION_VALUE_CHOOSED,
                            result = bundleOf(KEY_VALUE_CHOOSED to it.selectWrapper)
                        )
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A caller listens under ACTION_VALUE_CHOOSED and reads the chosen selectWrapper from the
         * bundle under KEY_VALUE_CHOOSED.
         */
        const val ACTION_VALUE_CHOOSED = "SearchBottomSelectFragment/ACTION_VALUE_CHOOSED"
        const val KEY_VALUE_CHOOSED = "SearchBottomSelectFragment/KEY_VALUE_CHOOSED"
    }
}
