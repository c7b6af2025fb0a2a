/*
 * Shows a contact callback form in a bottom-sheet dialog, with the layout bound to a
 * ContactViewModel. That view model is built from an injected assisted factory, a terms view model
 * scoped to this fragment and a view model shared across the host activity. On the first view
 * creation it fills the view model with the contact from the navigation arguments. It also maps
 * the contact's legal items and hands them to the terms view model. After the view is created it
 * expands the sheet and, while the fragment is started, turns terms events into navigation to a
 * web view.
 */
package pl.zalvelor.ui.contact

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
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import contact.ContactCallbackFragmentArgs
import contact.ContactBaseViewModel
import contact.ContactViewModel
import contact.ContactViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonListInputBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.model.legal.LegalItem
import pl.zalvelor.model.legal.LegalItemViewState
import pl.zalvelor.viewModel.TermsViewModel
import app.repository.LegalItemsMapper
import pl.zalvelor.util.findNavControllerSafely

@AndroidEntryPoint
class ContactCallbackFragment : Hilt_ContactCallbackFragment() {
    private val navArgs by navArgs<ContactCallbackFragmentArgs>()
    private val termsViewModel: TermsViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance outlives the fragment and is shared with the
     * activity's other fragments that request it.
     */
    private val sharedViewModel: ContactSharedViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: ContactViewModel.ContactViewModelAssistedFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when the view
     * model is first read.
     */
    private val callbackViewModel: ContactViewModel by viewModels {
        ContactViewModelFactory(
            viewModelFactory, termsViewModel, sharedViewModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ButtonListInputBinding>(
            inflater, R.layout.fragment_contact_callback, container, false
        )
        // Binding to the view lifecycle stops layout updates once this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(callbackViewModel)

        val args: ContactCallbackFragmentArgs = navArgs
        val contactWrapper = args.contactWrapper
        // Runs only while the view model holds no state yet, so state kept across view recreation is preserved.
        if (callbackViewModel.state.value == null) {
            callbackViewModel.contactWrapper = contactWrapper
            callbackViewModel.state.value = ContactBaseViewModel.ViewState(contactWrapper.contact)

            // Hand the contact's legal items over to the shared terms view model
            val terms = callbackViewModel.termsViewModel
            val legalItems: List<LegalItem> = contactWrapper.contact.message.legal
            // Replaces the whole legal items list in the terms view model with the mapped view
            // states.
            terms.legalItems.value = LegalItemsMapper.buildLegalItems(legalItems) as List<LegalItemViewState>
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.behavior
        // Expanded with skipCollapsed, so dragging down hides the sheet instead of leaving it at
        // the collapsed peek height.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.skipCollapsed = true

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and resumes when it
            // starts again, so events are not handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                termsViewModel.events.collect { event ->
                    when (event) {
                        is TermsViewModel.Event.OpenWebView -> {
                            val bundle = Bundle().apply {
                                putString("url", event.url)
                            }
                            // The URL goes to the web view under the key "url"; if no nav
                            // controller is returned, the event is dropped.
                            this@ContactCallbackFragment.findNavControllerSafely()
                                ?.navigate(R.id.to_webView, bundle)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
