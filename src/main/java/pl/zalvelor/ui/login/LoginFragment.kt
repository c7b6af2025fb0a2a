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
import app.databinding.InputFormBinding
import app.login.LoginPasswordViewModel
import app.login.LoginPasswordViewModelFactory
import app.validation.FieldErrors
import dagger.hilt.android.AndroidEntryPoint
import app.util.hideSoftKeyboard
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.zalvelor.R
import ui.agents.BackKeyListener

/**
 * Password screen of the login sheet, opened by to_login when the e-mail belongs to an account.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject
    lateinit var viewModelFactory: LoginPasswordViewModel.LoginPasswordViewModelCreator

    private val loginSharedViewModel: LoginSharedViewModel by activityViewModels()

    /**
     * Built on first access, after injection, with the activity-scoped shared view model that
     * holds the e-mail typed on the previous screen.
     */
    private val viewModel: LoginPasswordViewModel by viewModels {
        LoginPasswordViewModelFactory(viewModelFactory, loginSharedViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: InputFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Errors from an earlier visit are not shown again.
        FieldErrors.FieldErrorUtils.clearAll(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { state ->
                    when (state) {
                        // Back clicked
                        is LoginPasswordViewModel.LoginPasswordState.IdleState -> {
                            findNavController().navigateUp()
                        }
                        // "Forgot password" link
                        is LoginPasswordViewModel.LoginPasswordState.SuccessState -> {
                            findNavController().navigate(R.id.loginRecoverFragment)
                        }
                        // Logged in; the sheet closes a second later
                        is LoginPasswordViewModel.LoginPasswordState.ErrorState -> {
                            hideSoftKeyboard(requireContext(), view)
                        }
                        is LoginPasswordViewModel.LoginPasswordState.SubmittingState -> {
                            (parentFragment?.parentFragment as LoginContainerFragment).dismiss()
                        }
                    }
                }
            }
        }

        // Back key release on the sheet navigates up from this screen (BackKeyListener kind 1).
        val dialog = (parentFragment?.parentFragment as LoginContainerFragment).dialog
        dialog?.setOnKeyListener(BackKeyListener(1, this))
    }
}
