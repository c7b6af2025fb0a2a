/*
 * Shows a bottom sheet bound to UserClearViewModel, opens it fully expanded, and dismisses it once
 * the view model emits Success. Whenever its view is torn down, it posts an empty fragment result
 * so the listener on that key learns the popup state changed.
 */
package pl.zalvelor.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContactCardBinding
import kotlinx.coroutines.launch
import pl.zalvelor.R

@AndroidEntryPoint
class UserClearFragment : Hilt_UserClearFragment() {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
    private val viewModel: UserClearViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ContactCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sheet_dialog, container, false)
        binding.setAgentModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires the fragment to be shown as a BottomSheetDialog; a null or other dialog fails
        // the cast.
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        // Expanded at once so the sheet does not stop at its peek height; hideable lets the user
        // drag it away.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = true
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is UserClearViewModel.Result.Success -> dialog!!.dismiss()
                    }
                }

            }
        }//end coroutine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }
    override fun onDestroyView() {
        val bundle = Bundle()
        // The bundle is empty, so the key alone is the signal; it fires on every view teardown,
        // not only after Success.
        setFragmentResult("AboutFragment/ABOUT_CONTEXT_POPUP_STATE_CHANGE", bundle)
        super.onDestroyView()
    }

}
