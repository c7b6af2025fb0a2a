/*
 * Shows the screen that follows a recovery request in the login sheet and returns to the password
 * screen. The return can come from the view model's GoBackEvent or from a back-key release on the
 * sheet's dialog. The view model is built from an injected factory and the activity-wide
 * LoginSharedViewModel.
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
import app.databinding.ContactBarBinding
import app.login.LoginAfterRecoverViewModel
import app.login.LoginRegisterViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.zalvelor.R

/**
 * Confirmation shown after the recovery e-mail was sent; its button leads back to the password
 * screen.
 */
@AndroidEntryPoint
class LoginAfterRecoverFragment : Hilt_LoginAfterRecoverFragment() {

    @Inject
    lateinit var viewModelFactory: LoginAfterRecoverViewModel.Factory

    private val loginSharedViewModel: LoginSharedViewModel by activityViewModels()

    private val viewModel: LoginAfterRecoverViewModel by viewModels {
        // Built on first access, in onCreateView; the activity-scoped shared model is the same
        // instance the other login screens use.
        LoginRegisterViewModelFactory(viewModelFactory, loginSharedViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ContactBarBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login_after_recover,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // GoBackEvent is the only event handled; collection runs while the view is at
                // least STARTED and restarts on each start.
                viewModel.events.collect { event ->
                    when (event) {
                        is LoginAfterRecoverViewModel.NavigationEvent.GoBackEvent -> goBack()
                    }
                }
            }
        }

        // The grandparent fragment must be a LoginContainerFragment, because the cast throws for
        // any other type or for null. When its dialog is null, no key listener is set.
        val dialog = (parentFragment?.parentFragment as LoginContainerFragment).dialog
        // This replaces any key listener that an earlier login screen set on the same dialog, so
        // the back key acts for whichever screen set it last.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Consuming the release keeps the dialog's own back handling from closing the
                // sheet. goBack returns false when loginFragment is not on the back stack, and the
                // event then goes on to the dialog.
                goBack()
            } else {
                // Other keys, and the back key's press, are not consumed.
                false
            }
        }
    }

    /**
     * Leaves the recovery screens and returns to the password screen.
     */
    private fun goBack(): Boolean = findNavController().popBackStack(R.id.loginFragment, false)
}
