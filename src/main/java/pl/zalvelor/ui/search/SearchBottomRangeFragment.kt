/*
 * A bottom sheet with a number picker for choosing a search range. The view model is built from
 * the injected factory and the rangeWrapper navigation argument, then bound into the layout.
 * onViewCreated opens the sheet fully expanded and collects the view model's events while the view
 * is started. RangeStateEmitter handles those events by returning the result and dismissing the
 * sheet.
 */
package pl.zalvelor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NumberPickerBinding as ViewSearchBottomRangeBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import search.BottomRangeViewModel
import search.RangeViewModelFactory
import search.SearchBottomRangeFragmentArgs

@AndroidEntryPoint
class SearchBottomRangeFragment : Hilt_SearchBottomRangeFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: BottomRangeViewModel.Factory
    // The injected factory under the name the view model's creation reads it by.
    val searchBottomRangeViewModelFactory get() = viewModelFactory

    /**
     * Lazy: it is first read by the binding in onCreateView, after Hilt has filled
     * viewModelFactory, so the lateinit field is ready when the factory lambda runs.
     */
    private val viewModel: BottomRangeViewModel by viewModels(
        factoryProducer =
            {
                RangeViewModelFactory(
                    searchBottomRangeViewModelFactory,
                    navArgs.rangeWrapper,
                )
            },
    )

    private val navArgs: SearchBottomRangeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: ViewSearchBottomRangeBinding =
            ViewSearchBottomRangeBinding.inflate(
                inflater,
                container,
                false,
            )
        // LiveData in the binding is observed against the view lifecycle, so observation ends with
        // the view even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pickerModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires the fragment's dialog to be a BottomSheetDialog; any other dialog type throws
        // here.
        val dialogBehavior = (dialog as BottomSheetDialog).behavior
        dialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging the sheet down dismisses it instead of stopping at the
        // collapsed height.
        dialogBehavior.skipCollapsed = true
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect(
                    RangeStateEmitter(
                        this@SearchBottomRangeFragment,
                    ),
                )
            }
        }
    }
}
