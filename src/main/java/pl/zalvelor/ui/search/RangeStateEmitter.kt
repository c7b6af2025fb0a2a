/*
 * On a Done event, hands the chosen range back to the caller through the fragment result API and
 * closes the bottom sheet.
 */
package pl.zalvelor.ui.search

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector
import search.BottomRangeViewModel

class RangeStateEmitter(private val fragment: SearchBottomRangeFragment) :
    FlowCollector<BottomRangeViewModel.Event>
{
    override suspend fun emit(value: BottomRangeViewModel.Event) {
        when (value) {
            is BottomRangeViewModel.Event.Done -> {
                // Listeners registered under this request key read the range from the bundle under
                // the value key.
                fragment.setFragmentResult(
                    "SearchBottomRangeFragment/ACTION_VALUE_CHOOSED",
                    bundleOf(
                        "SearchBottomRangeFragment/KEY_VALUE_CHOOSED" to value.filterRangeWrapper,
                    ),
                )
                fragment.dismiss()
            }
        }
    }
}
