/*
 * Shows the social-account connect step of login inside a dialog owned by a
 * LoginContainerFragment, and turns the view model's state events into navigation. The
 * LoginSocialViewModel is built for this fragment by a factory from the injected creator and the
 * activity-wide LoginSharedViewModel, so it works on state shared with the other login screens.
 * The layout binds to that model. While the view is started, this fragment reacts to the model's
 * events and sends the container dialog's Back key to navigation.
 */
package pl.zalvelor.ui.login

import android.os.Bundle
import android.view.KeyEvent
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
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SectionBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.login.LoginSocialViewModel
import app.login.LoginSocialViewModelFactory
import pl.zalvelor.R
import app.util.hideSoftKeyboard
import app.validation.FieldErrors.FieldErrorUtils

@AndroidEntryPoint
class LoginSocialConnectFragment : Hilt_LoginSocialConnectFragment() {

    private val sharedViewModel: LoginSharedViewModel by activityViewModels()
    @Inject
    lateinit var viewModelFactory: LoginSocialViewModel.LoginSocialViewModelCreator
    /**
     * Created lazily on first access in onCreateView; this model lives as long as the fragment,
     * while the shared model passed to the factory lives as long as the activity.
     */
    private val socialConnectViewModel: LoginSocialViewModel by viewModels {
        LoginSocialViewModelFactory(viewModelFactory, sharedViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: SectionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login_social_connect,
            container,
            false
        )
        // Lets observable values bound in the layout refresh only while the fragment's view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSectionModel(socialConnectViewModel)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Field errors are cleared when the fragment itself is destroyed, not when its view is, so
        // they survive view recreation such as returning from the back stack.
        FieldErrorUtils.clearAll(socialConnectViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on
            // return, so no event is handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state maps to one UI action: Idle pops back, Submitting closes the whole
                // container dialog, Success only hides the keyboard.
                socialConnectViewModel.events.collect { state ->
                    when (state) {
                        is LoginSocialViewModel.LoginSocialState.IdleState -> {
                            findNavController().navigateUp()
                        }
                        is LoginSocialViewModel.LoginSocialState.SubmittingState -> {
                            (parentFragment?.parentFragment as LoginContainerFragment).dismiss()
                        }
                        is LoginSocialViewModel.LoginSocialState.SuccessState -> {
                            hideSoftKeyboard(requireContext(), requireView())
                        }
                    }
                }
            }
        }

        // Requires this fragment to sit two levels below a LoginContainerFragment, because the
        // cast throws otherwise; a null dialog simply skips the listener.
        val dialog = (parentFragment?.parentFragment as LoginContainerFragment).dialog
        // Only the release of Back is consumed, returning whether navigateUp popped anything; if
        // it returns false, or for the press and every other key, the event falls through to the
        // dialog's default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                findNavController().navigateUp()
            } else {
                false
            }
        }
    }

    companion object {
        internal const val DEFAULT_CODE = 0
    }
}
