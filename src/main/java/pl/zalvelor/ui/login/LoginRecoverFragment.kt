/*
 * Runs the password-recovery screen of the login sheet. Its view model comes from an injected
 * creator and the activity-wide LoginSharedViewModel. The fragment turns the model's states into
 * navigation: up for IdleState, forward to the confirmation screen for SubmittingState. Field
 * errors are cleared each time the screen starts. A key listener on the sheet's dialog makes the
 * back key act for this screen.
 */
package pl.zalvelor.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.FilterInputBinding4
import app.login.LoginEmailViewModel2
import app.login.LoginEmailViewModelFactory
import app.validation.FieldErrors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.zalvelor.R
import ui.agents.DialogKeyListener

/**
 * Password recovery screen of the login sheet: sends the recovery e-mail for the shared address
 * (POST user/recover) and then shows the confirmation screen.
 */
@AndroidEntryPoint
class LoginRecoverFragment : Hilt_LoginRecoverFragment() {

    @Inject
    lateinit var viewModelFactory: LoginEmailViewModel2.LoginEmailViewModelCreator

    private val loginSharedViewModel: LoginSharedViewModel by activityViewModels()

    private val viewModel: LoginEmailViewModel2 by viewModels {
        // Built on first access, in onCreateView, after Hilt has set viewModelFactory.
        LoginEmailViewModelFactory(viewModelFactory, loginSharedViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FilterInputBinding4 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login_recover, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the confirmation screen, so errors
        // from an earlier attempt do not stay on screen.
        FieldErrors.FieldErrorUtils.clearAll(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only IdleState and SubmittingState are handled; collection stops below STARTED
                // and starts again on each start.
                viewModel.events.collect { state ->
                    when (state) {
                        // Back clicked (BackClickedCoroutine)
                        is LoginEmailViewModel2.LoginEmailState.IdleState -> {
                            findNavController().navigateUp()
                        }
                        // Recovery requested (RecoverUserCoroutine)
                        is LoginEmailViewModel2.LoginEmailState.SubmittingState -> {
                            // The confirmation goes on top of this screen; its goBack pops back to
                            // loginFragment and removes this screen too.
                            findNavController().navigate(R.id.loginAfterRecoverFragment)
                        }
                    }
                }
            }
        }

        // Back key release on the sheet navigates up from this screen (DialogKeyListener kind 1).
        val dialog = (parentFragment?.parentFragment as LoginContainerFragment).dialog
        // The grandparent must be a LoginContainerFragment, or the cast throws. A null dialog
        // leaves no listener set. Setting a listener replaces the one the previous screen put on
        // the dialog.
        dialog?.setOnKeyListener(DialogKeyListener(this, 1))
    }
}
