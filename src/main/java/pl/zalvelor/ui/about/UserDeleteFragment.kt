package pl.zalvelor.ui.about

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import l6.b_2
import pl.zalvelor.R
import pl.zalvelor.databinding.FragmentSheetDialogBinding

@AndroidEntryPoint
class UserDeleteFragment : Hilt_UserDeleteFragment() {
    private val viewModel: UserDeleteViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSheetDialogBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            agentModel = viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = this.dialog
        // The dialog must be a BottomSheetDialog, or this cast throws.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.E(BottomSheetBehavior.STATE_EXPANDED)
        behavior.E = true

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED. Collection is
            // cancelled on stop and restarted on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is UserDeleteViewModel.Action.Proceed -> this@UserDeleteFragment.dialog!!.dismiss()
                        is UserDeleteViewModel.Action.Reauthenticate -> {
                            b_2(requireContext()).apply {
                                val title = getString(R.string.user_delete_error_title)
                                val content = getString(R.string.user_delete_error_message)

                                a.f = content
                                a.d = title
                                a.k = false

                                a.i = getString(R.string.close)
                                a.j = DialogInterface.OnClickListener { _, _ -> dialog?.dismiss() }

                                a.g = getString(R.string.user_delete_error_contact)
                                a.h = DialogInterface.OnClickListener { _, _ ->
                                    runCatching {
                                        val url = resources.getString(R.string.URL_NO_CONTACT)
                                        val intent0 = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                        // NO_HISTORY keeps the opened activity off the back stack
                                        // once the user leaves it. NEW_DOCUMENT with MULTIPLE_TASK
                                        // opens it in a new task each time.
                                        intent0.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                                        startActivity(intent0)
                                    }
                                }
                            }.a().show()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        q0()
    }

    override fun M() {
        // This posts an empty Bundle under this key, so a listener registered for the key gets a
        // signal with no data, before super.M() runs.
        setFragmentResult("AboutFragment/ABOUT_CONTEXT_POPUP_STATE_CHANGE", Bundle())
        super.M()
    }
}
