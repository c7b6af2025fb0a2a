/*
 * Shows a fully expanded bottom sheet bound to NotificationsDisableViewModel and turns the view
 * model's click events into fragment results, navigation or dismissal. Events are collected only
 * while the view is at least STARTED. A back press or tap outside sends the same cancel result as
 * the negative button. A change in the logged-in state while the sheet is open dismisses it. The
 * injected factory must be set before the view model is first read.
 */
package pl.zalvelor.ui.notifications

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.notifications.NotificationsDisableViewModel
import app.notifications.ProviderViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import pl.zalvelor.R
import app.databinding.ContactCardBinding
import pl.zalvelor.util.findNavControllerSafely

/**
 * Hilt generates Hilt_NotificationsDisableFragment with BottomSheetDialogFragment as its base, so
 * this class gets both injection and the sheet behaviour.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NotificationsDisableFragment : Hilt_NotificationsDisableFragment() {
    @Inject
    lateinit var viewModelFactory: NotificationsDisableViewModel.Factory

    /**
     * The view model is created lazily and its factory reads the lateinit viewModelFactory, so it
     * must not be read before injection.
     */
    val viewModel by viewModels<NotificationsDisableViewModel> {
        ProviderViewModelFactory(viewModelFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, which is the first place that reads viewModel.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The false argument leaves the root unattached, because the fragment attaches the
        // returned view itself.
        val binding: ContactCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sheet_dialog, container, false)
        // Gives the layout's binding expressions the view model that emits the click events
        // handled below.
        binding.setAgentModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (dialog as BottomSheetDialog).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Because skipCollapsed is set, dragging the sheet down hides it instead of
                // stopping at peek height.
                skipCollapsed = true
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so an event that is
            // delivered again is skipped by its handled flag.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events
                    .collect { event ->
                        // Each event is handled only once
                        val action = if (event.hasBeenHandled) {
                            // A null action matches only the empty else branch, so nothing
                            // happens.
                            null
                        } else {
                            event.hasBeenHandled = true
                            event.content
                        }
                        when (action) {
                            is NotificationsDisableViewModel.ViewModelEvent.NegativeClick -> {
                                // Dismissing the dialog does not call onCancel, so the cancel
                                // result is sent here before dismissing.
                                this@NotificationsDisableFragment.cancelActions()
                                dialog?.dismiss()
                            }
                            is NotificationsDisableViewModel.ViewModelEvent.CancelClick -> {
                                // Receivers match this exact key, and the empty bundle means they
                                // only see that the result arrived.
                                this@NotificationsDisableFragment.setFragmentResult(
                                    "NotificationsDisableFragment/ACTION_DISABLE",
                                    bundleOf()
                                )
                                dialog?.dismiss()
                            }
                            is NotificationsDisableViewModel.ViewModelEvent.PositiveClick -> {
                                this@NotificationsDisableFragment.cancelActions()
                                // The sheet stays open here. If the nav controller is null, no
                                // navigation happens.
                                this@NotificationsDisableFragment.findNavControllerSafely()?.navigate(
                                    R.id.to_register,
                                    Bundle().apply { putBoolean("wishListContext", false) }
                                )
                            }
                            else -> {}
                        }
                    }
            }
        }

        // Every value this flow delivers while the view is active closes the sheet. If it emits on
        // first collection, the sheet closes as soon as it starts.
        // The user flow is a StateFlow, which emits its current value on first collection: that
        // value is dropped, so only a change of the login while the sheet is open (registered from
        // it) closes it; the device flag the cancel result saves leaves it open.
        viewModel.appDataRepository.userFlowCopy
            .distinctUntilChangedBy { it.loggedIn }
            .drop(1)
            .asLiveData()
            .observe(viewLifecycleOwner) {
                dismiss()
            }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Called when the user cancels the sheet, for example with back or a tap outside, and
        // sends the same result as the negative button.
        this.cancelActions()
    }

    private fun cancelActions() {
        setFragmentResult("NotificationsDisableFragment/ACTION_CANCEL", bundleOf())
    }
}
