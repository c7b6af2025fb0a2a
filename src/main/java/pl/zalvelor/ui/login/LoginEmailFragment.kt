/*
 * Shows the email login form bound to a view model and turns that view model's one-off actions
 * into navigation, closing the login container, hiding the keyboard or launching Google sign-in.
 * The email view model is built by a factory that wraps the injected factory and the
 * activity-scoped shared login view model. Google sign-in is a round trip: a GoogleLoginAction
 * starts the sign-in activity under a request code, and onActivityResult reads the account
 * returned under that same code and hands it back to the view model. Actions are collected only
 * while the view is at least started.
 */
package pl.zalvelor.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentFormBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.util.hideSoftKeyboard
import pl.zalvelor.R
import app.validation.FieldErrors
import app.login.LoginEmailViewModel
import app.login.LoginRecoverViewModelFactory
import ui.agents.DialogKeyListener

@AndroidEntryPoint(Fragment::class)
class LoginEmailFragment : Hilt_LoginEmailFragment() {

    companion object

    @Inject
    lateinit var viewModelFactory: LoginEmailViewModel.Factory

    /**
     * Only results whose request code equals the one passed to startActivityForResult in the
     * GoogleLoginAction branch are handled; any other code is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the Google sign-in activity started below
        if (requestCode == 1234567890) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, so only a
                // successful account reaches the view model.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                loginEmailViewModel.loginWithGoogleAccount(account)
            } catch (exception: ApiException) {
                // On failure only this fixed message is logged; the exception and its status code
                // are dropped and the view model is not called.
                val errorMessage = "google login"
                ErrorLogger.logError(errorMessage)
            }
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity get one shared instance.
     */
    private val loginSharedViewModel: LoginSharedViewModel by activityViewModels()
    /**
     * Created lazily on first access, which relies on viewModelFactory having been injected by
     * then.
     */
    private val loginEmailViewModel: LoginEmailViewModel by viewModels {
        LoginRecoverViewModelFactory(
            viewModelFactory,
            loginSharedViewModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentFormBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login_email,
            container,
            false,
        )
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(loginEmailViewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so field errors from an earlier attempt are gone
        // after returning from another screen.
        FieldErrors.clearAll(loginEmailViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requests an ID token for the server client id from resources, plus email and id, so the
        // returned account carries them.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(view.context.getString(R.string.server_client_id))
                .requestEmail()
                .requestId()
                .build()

        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // Signing out on each view creation drops any cached Google account, so the next sign-in
        // asks for an account instead of reusing the previous one.
        googleSignInClient.signOut()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so
            // navigation never runs while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginEmailViewModel.eventFlow.collect { action ->
                    when (action) {
                        is LoginEmailViewModel.EmailAction.CancelAction -> {
                            (parentFragment?.parentFragment as LoginContainerFragment).closeLogin()
                        }

                        is LoginEmailViewModel.EmailAction.GoogleLoginAction -> {
                            // The chosen account comes back through onActivityResult with this
                            // same request code.
                            startActivityForResult(
                                googleSignInClient.signInIntent,
                                1234567890
                            )
                        }

                        is LoginEmailViewModel.EmailAction.JoinSucceededAction -> {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.to_login))
                        }

                        is LoginEmailViewModel.EmailAction.JoinFailedAction -> {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.to_register))
                        }

                        is LoginEmailViewModel.EmailAction.SocialAccountExistsAction -> {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.to_social_connect))
                        }

                        is LoginEmailViewModel.EmailAction.SocialLoginSucceededAction -> {
                            // After a social login succeeds this branch only hides the keyboard;
                            // it does not navigate.
                            hideSoftKeyboard(requireContext(), requireView())
                        }
                    }
                }
            }
        }

        (parentFragment?.parentFragment as LoginContainerFragment).dialog?.let { dialog ->
            dialog.setOnKeyListener(
                DialogKeyListener(
                    dialog,
                    0
                )
            )
        }
    }
}
