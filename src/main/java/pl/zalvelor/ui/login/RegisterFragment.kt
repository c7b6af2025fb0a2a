/*
 * Hosts the registration form. It inflates a data-bound layout tied to RegisterViewModel, which is
 * built by a factory that combines the injected factory with the activity-scoped
 * LoginSharedViewModel and the fragment-scoped TermsViewModel. Each onStart clears field errors
 * and refreshes the legal items. onViewCreated starts two collectors that run only while the view
 * is at least STARTED, one for navigation events and one for URL events. It also installs a
 * back-key listener on the enclosing container's dialog.
 */
package pl.zalvelor.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchFormBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.agents.BackKeyListener
import pl.zalvelor.R
import pl.zalvelor.viewModel.TermsViewModel
import app.login.LoginTermsViewModelFactory
import app.login.RegisterScrollListener
import app.login.RegisterViewModel
import app.util.hideSoftKeyboard
import pl.zalvelor.util.findNavControllerSafely
import app.validation.FieldErrors

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    private val loginSharedViewModel: LoginSharedViewModel by activityViewModels()
    private val termsViewModel: TermsViewModel by viewModels()

    /**
     * The factory lambda runs on first access of registerViewModel, after Hilt has injected
     * viewModelFactory; touching it earlier throws for the uninitialized lateinit.
     */
    private val registerViewModel: RegisterViewModel by viewModels {
        LoginTermsViewModelFactory(
            viewModelFactory,
            loginSharedViewModel,
            termsViewModel
        )
    }

    @Inject
    lateinit var viewModelFactory: RegisterViewModel.Factory

    var scrollOffset = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return DataBindingUtil.inflate<SearchFormBinding>(inflater, R.layout.fragment_register, container, false).apply {
            // Ties binding updates to the view's lifecycle rather than the fragment's, so
            // observers stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(registerViewModel)
            // The scroll listener gets both this fragment and the binding, so it can reach
            // fragment members and bound views.
            scrollView.setOnScrollChangeListener(
                RegisterScrollListener(
                    this@RegisterFragment,
                    this
                )
            )
        }.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from another destination, so field errors from
        // an earlier attempt are not shown again.
        FieldErrors.clearAll(registerViewModel)

        // Replace the legal items with fresh copies of themselves
        registerViewModel.termsViewModel.legalItems.apply {
            // A null list becomes empty. Each item is replaced by a copy and the new list is
            // assigned, so observers of legalItems receive a new value.
            value = value.orEmpty().map { it.copy() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no navigation happens while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                registerViewModel.navigation.collect {
                    when (it) {

                        is RegisterViewModel.RegisterEvent.ErrorDismissedEvent -> {
                            (parentFragment?.parentFragment as LoginContainerFragment).dismissContainer()
                        }

                        is RegisterViewModel.RegisterEvent.BackClickedEvent -> {
                            // Pops back within this fragment's navigation graph.
                            findNavController().navigateUp()
                        }

                        is RegisterViewModel.RegisterEvent.RegisteredEvent -> {
                            // Registration only dismisses the keyboard here; nothing else reacts
                            // to the event.
                            hideSoftKeyboard(requireContext(), requireView())
                        }
                    }
                }
            }
        }

        // Uses its own coroutine because the collect above suspends for as long as the view is
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                termsViewModel.urlEvents.collect {
                    if (it is TermsViewModel.TermsEvent.OpenUrlEvent) {
                        // When no controller is found the URL event is dropped; otherwise the web
                        // view receives the address under the key "url".
                        findNavControllerSafely()?.let { nav ->
                            nav.navigate(
                                R.id.to_webView,
                                bundleOf(Pair("url", it.url))
                            )
                        }
                    }
                }
            }
        }

        (parentFragment?.parentFragment as LoginContainerFragment).dialog?.setOnKeyListener(
            BackKeyListener(3, this)
        )
    }

    override fun onStop() {
        super.onStop()
    }
}
