/*
 * Shows a logout confirmation as a fully expanded bottom sheet and reports the user's choice to
 * whoever listens for ACTION_LOGOUT. Button handling lives in LogoutViewModel, whose events this
 * fragment collects while started. For each handled event it publishes a fragment result whose
 * KEY_LOGOUT Boolean is false for CancelEvent and true for NegativeEvent, then dismisses the
 * sheet.
 */
package pl.zalvelor.ui.login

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContactCardBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.zalvelor.R

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment() {

    private val logoutViewModel: LogoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: ContactCardBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sheet_dialog,
            container,
            false
        )
        binding.setAgentModel(logoutViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the dialog is a BottomSheetDialog; opening expanded skips the collapsed peek
        // height, while dragging stays enabled so the user can still drag the sheet.
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any event other than the two below is ignored and leaves the sheet open.
                logoutViewModel.events.collect { event ->
                    if (event is LogoutViewModel.LogoutEvent.CancelEvent) {
                        // The result is set before dismissal, and false tells the listener that no
                        // logout was chosen.
                        setFragmentResult(
                            ACTION_LOGOUT,
                            bundleOf(KEY_LOGOUT to false),
                        )
                        dialog?.dismiss()
                    } else if (event is LogoutViewModel.LogoutEvent.NegativeEvent) {
                        // NegativeEvent is the one that confirms logout, so it sends true.
                        setFragmentResult(
                            ACTION_LOGOUT,
                            bundleOf(KEY_LOGOUT to true),
                        )
                        dialog?.dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    companion object {

        internal const val DEFAULT_CODE = 0
        /**
         * Both keys are public so the listening fragment can register for ACTION_LOGOUT and read
         * the KEY_LOGOUT Boolean from the bundle.
         */
        const val ACTION_LOGOUT = "LogoutFragment/ACTION_LOGOUT"
        const val KEY_LOGOUT = "LogoutFragment/KEY_LOGOUT"
    }
}
