/*
 * Shows one agent's record screen and turns the events of two view models into screen actions. The
 * agent view model and a contact-form view model share one data-bound layout. Agent events open an
 * ad record or load the agent's contact into the contact model. Contact events open the dialer or
 * the callback screen, or scroll to the form. The fragment is also the ContactBar: it hands
 * showing and hiding to ContactBarHelper, keeps the visibility flag that setGradientVisible sets,
 * and answers keyboard queries from window insets.
 */
package pl.zalvelor.ui.agents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.SearchResultsBinding
import contact.ContactBar
import contact.ContactViewModel2
import contact.showContactForm
import contact.RoomSelectorViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.ui.contact.ContactSharedViewModel
import pl.zalvelor.ui.contact.RoomSelectorViewModel
import pl.zalvelor.viewModel.TermsViewModel
import ui.agents.AgentRecordViewModelFactory
import ui.agents.AgentsRecordFragmentArgs
import ui.agents.AgentsRecordViewModel
import ui.agents.AgentsScrollListener
import ui.agents.ToAdRecordAction

/**
 * One agent: photo, agency, sections and services, the agent's ads and the contact form.
 */
@AndroidEntryPoint
class AgentsRecordFragment : Hilt_AgentsRecordFragment(), ContactBar {

    /**
     * Set by Hilt when the fragment attaches, before any view model below is first read.
     */
    @Inject
    lateinit var viewModelFactory: AgentsRecordViewModel.Factory

    @Inject
    lateinit var contactViewModelFactory: ContactViewModel2.ViewModelFactory

    private val navArgs by navArgs<AgentsRecordFragmentArgs>()
    private val termsViewModel: TermsViewModel by viewModels()
    private val sharedViewModel: ContactSharedViewModel by activityViewModels()
    private val roomSelectorViewModel: RoomSelectorViewModel by viewModels()

    /**
     * Lazy: the injected factory and navArgs are first read in onCreateView.
     */
    private val viewModel: AgentsRecordViewModel by viewModels {
        // The factory runs only when no AgentsRecordViewModel exists yet for this fragment, so a
        // recreated view reuses the existing model and what it has loaded.
        AgentRecordViewModelFactory(viewModelFactory, navArgs.agentRecordPrimary)
    }

    // This form offers no room selector (only an investment's does), so its message carries no rooms.
    private val contactViewModel: ContactViewModel2 by viewModels {
        // termsViewModel and the activity-scoped sharedViewModel also go in, so the form shares
        // that state with other screens of the same activity.
        RoomSelectorViewModelFactory(contactViewModelFactory, termsViewModel, sharedViewModel, null)
    }

    /**
     * Sum of every scroll delta since the view was created; lifts the top bar.
     */
    @JvmField
    var scrollOffset = 0

    /**
     * The contact bar counts as shown until the first scroll hides it.
     */
    private var barVisible = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SearchResultsBinding>(
            inflater, R.layout.fragment_agents_record, container, false
        )
        // This is the first access of viewModel and contactViewModel, which runs both factory
        // lambdas above.
        binding.setListViewModel(viewModel)
        binding.setContentViewModel(contactViewModel)
        // Binding observers follow the view's lifecycle, which ends before the fragment's when the
        // fragment goes on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // The fragment can outlive its view on the back stack, while a new scroll view starts at
        // the top, so the sum restarts at zero.
        scrollOffset = 0
        // The listener is given the fragment itself, whose scrollOffset and ContactBar methods are
        // public.
        binding.scrollView.setOnScrollChangeListener(AgentsScrollListener(this, binding))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED: it is cancelled on stop,
            // launched again on each start, and ended when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector has its own child coroutine because collect suspends until its
                // flow ends; in one coroutine the second collect would never start.
                launch {
                    viewModel.events.collect { action ->
                        when (action) {
                            is AgentsRecordViewModel.Action.GoToAdRecord -> {
                                // The ad's primary data and photo item id come from the event, and
                                // the second argument is always null here.
                                findNavController().navigate(
                                    ToAdRecordAction(action.adRecordPrimary, null, action.photoItemId)
                                )
                            }

                            is AgentsRecordViewModel.Action.SetContact -> {
                                // In this fragment, this is the only path by which the agent's
                                // contact reaches contactViewModel.
                                contactViewModel.updateContact(action.contactWrapper)
                            }

                            is AgentsRecordViewModel.Action.NoOpAction -> {}
                        }
                    }
                }
                launch {
                    // Contact events not listed fall to the else branch and are ignored.
                    contactViewModel.eventFlow.collect { event ->
                        when (event) {
                            is ContactViewModel2.ContactEvent.CallRequested -> {
                                try {
                                    // ACTION_DIAL only puts the number in the dialer, so no call
                                    // permission is needed; when no app handles it, the exception
                                    // is caught and the tap does nothing.
                                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.phoneNumber)))
                                } catch (_: ActivityNotFoundException) {
                                }
                            }

                            is ContactViewModel2.ContactEvent.CallbackRequested -> {
                                // The callback screen receives the wrapper as an argument under
                                // the key contactWrapper.
                                findNavController().navigate(
                                    R.id.contactCallbackFragment,
                                    bundleOf("contactWrapper" to event.contactWrapper)
                                )
                            }

                            is ContactViewModel2.ContactEvent.ScrollToContact -> showContactForm(view)

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun isKeyboardOpen(): Boolean {
        // With no view, or a view not attached to a window, there are no root insets and the
        // keyboard counts as closed.
        val insets = view?.let { ViewCompat.getRootWindowInsets(it) } ?: return false
        // True while the input-method inset, the soft keyboard, is visible.
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    /**
     * Returns the last value passed to setGradientVisible, or true before any such call.
     */
    override fun isBarVisible(): Boolean = barVisible

    override fun showBar(view: View, gradientOnly: Boolean) {
        // ContactBarHelper gets this fragment as the ContactBar it works on.
        ContactBar.ContactBarHelper.show(this, view, gradientOnly)
    }

    override fun hideBar(view: View, gradientOnly: Boolean) {
        ContactBar.ContactBarHelper.hide(this, view, gradientOnly)
    }

    override fun setGradientVisible(visible: Boolean) {
        // This is the only place barVisible changes.
        barVisible = visible
    }
}
