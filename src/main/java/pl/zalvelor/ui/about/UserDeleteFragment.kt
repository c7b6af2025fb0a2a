/*
 * Shows a bottom sheet dialog that is bound to UserDeleteViewModel through data binding. When the
 * view is created, the sheet is expanded and the view model's events are collected while the view
 * is at least STARTED. Proceed dismisses the sheet. Reauthenticate opens an alert that cannot be
 * cancelled, with a close button and a contact button that opens a URL. Tearing down the view
 * posts a fragment result under a fixed key.
 */
package pl.zalvelor.ui.about

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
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
import kotlinx.coroutines.launch
import app.databinding.ContactCardBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.zalvelor.R

@AndroidEntryPoint
class UserDeleteFragment : Hilt_UserDeleteFragment() {
    private val viewModel: UserDeleteViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ContactCardBinding>(
            inflater,
            R.layout.fragment_sheet_dialog,
            container,
            false
        ).apply {
            setAgentModel(viewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = this.dialog
        // The cast requires the fragment to be shown with a BottomSheetDialog; any other dialog
        // type, or no dialog, throws here.
        val behavior = (dialog as BottomSheetDialog).behavior
        // Expanded opens the sheet at full height instead of its peek height, and hideable lets
        // the user swipe it away.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it is
            // started again, so events are handled only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is UserDeleteViewModel.Action.Proceed -> this@UserDeleteFragment.dialog!!.dismiss()
                        is UserDeleteViewModel.Action.Reauthenticate -> {
                            MaterialAlertDialogBuilder(requireContext()).apply {
                                val title = getString(R.string.user_delete_error_title)
                                val content = getString(R.string.user_delete_error_message)

                                setMessage(content)
                                setTitle(title)
                                // Back presses and taps outside the alert do not close it; only
                                // its buttons do.
                                setCancelable(false)

                                // Here dialog refers to the fragment's bottom sheet, so Close
                                // dismisses the sheet too, while the alert closes itself on any
                                // button press.
                                setNegativeButton(getString(R.string.close)) { _, _ -> dialog?.dismiss() }

                                setPositiveButton(getString(R.string.user_delete_error_contact)) { _, _ ->
                                    runCatching {
                                        val url = resources.getString(R.string.URL_NO_CONTACT)
                                        val intent0 = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                        // The opened activity is left out of the history stack,
                                        // and it gets its own entry in recents each time it is
                                        // opened.
                                        intent0.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                                        startActivity(intent0)
                                    }
                                }
                            }.create().show()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onDestroyView() {
        // This posts an empty Bundle under this key, so a listener registered for the key gets a
        // signal with no data, before super.onDestroyView() runs.
        setFragmentResult("AboutFragment/ABOUT_CONTEXT_POPUP_STATE_CHANGE", Bundle())
        super.onDestroyView()
    }
}
