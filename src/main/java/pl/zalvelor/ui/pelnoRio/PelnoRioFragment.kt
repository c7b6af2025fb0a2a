/*
 * Shows one investment's record and passes its view model's actions on to navigation, the small
 * map, fragment results, sharing and the contact form. The record view model is built from seven
 * navigation arguments. The contact view model gets the terms model, the activity-shared contact
 * model and the room selector model, and that same room selector is bound to the form's rooms
 * view. Two coroutines collect record actions and contact events while the view is started. A
 * heart result from the half-step gallery is written into the record state and then passed to
 * sendEventForCallChangeData.
 */
package pl.zalvelor.ui.pelnoRio

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RoomSelectorBinding
import app.databinding.SearchResultsBaseBinding
import app.main.ToWelreVexDirections
import contact.ContactViewModel2
import contact.showContactForm
import contact.RoomSelectorViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import extensions.toScreenSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import pelnorio.PelnoRioFragmentArgs
import pelnorio.PelnoRioViewModel
import pelnorio.PelnoRioViewModelFactory
import pelnorio.ToGalleryHalfStepAction
import pelnorio.ToMapAction
import pl.zalvelor.R
import pl.zalvelor.ui.RecordGalleryData
import pl.zalvelor.ui.contact.ContactSharedViewModel
import pl.zalvelor.ui.contact.RoomSelectorViewModel
import pl.zalvelor.ui.search.MapsFragment
import pl.zalvelor.viewModel.TermsViewModel

/**
 * Details of one investment: gallery, heart, share, notes, location, the list of its units with
 * the rooms filter, and the contact form with room choice.
 */
@AndroidEntryPoint
class PelnoRioFragment : Hilt_PelnoRioFragment() {

    @Inject
    lateinit var viewModelFactory: PelnoRioViewModel.Factory

    @Inject
    lateinit var contactViewModelFactory: ContactViewModel2.ViewModelFactory

    /**
     * The arguments are read only inside the factory lambda below, when the view model is first
     * created.
     */
    private val navArgs by navArgs<PelnoRioFragmentArgs>()
    private val termsViewModel: TermsViewModel by viewModels()
    private val sharedViewModel: ContactSharedViewModel by activityViewModels()
    /**
     * viewModels returns one instance per fragment, so the rooms binding and the contact factory
     * see the same selection.
     */
    private val roomSelectorViewModel: RoomSelectorViewModel by viewModels()

    /**
     * Lazy: the injected factory and navArgs are first read in onCreateView.
     */
    private val viewModel: PelnoRioViewModel by viewModels {
        // The source argument goes through toScreenSource first. The factory runs only when no
        // PelnoRioViewModel exists yet for this fragment.
        PelnoRioViewModelFactory(
            viewModelFactory,
            navArgs.pelnoRio,
            navArgs.favouriteEvents,
            navArgs.photoIndexId,
            navArgs.searchCriteria,
            navArgs.searchContext,
            navArgs.source.toScreenSource()
        )
    }

    private val contactViewModel: ContactViewModel2 by viewModels {
        // This is the same roomSelectorViewModel instance that onCreateView binds to the rooms
        // view.
        RoomSelectorViewModelFactory(contactViewModelFactory, termsViewModel, sharedViewModel, roomSelectorViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SearchResultsBaseBinding>(
            inflater, R.layout.fragment_investment_record, container, false
        )
        // This is the first access of viewModel and contactViewModel, which runs both factory
        // lambdas.
        binding.setOfferViewModel(viewModel)
        binding.setSearchViewModel(contactViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The contact form's room selector shows the rooms of the form's model; the ticked ones go with the message.
        DataBindingUtil.bind<RoomSelectorBinding>(binding.root.findViewById(R.id.contact_form_rooms))?.let { rooms ->
            rooms.setViewModel(roomSelectorViewModel)
            // The separately bound rooms layout needs its own lifecycle owner to update. If bind
            // returns null, the selector stays unbound.
            rooms.lifecycleOwner = viewLifecycleOwner
        }
        setupRecordScroll(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is called on every view creation, so coming back from the back stack, which
        // rebuilds the view, tracks the view again.
        viewModel.trackInvestmentView()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Record actions not listed fall to the else branch and are ignored.
                    viewModel.eventsChannelRef.collect { action ->
                        when (action) {
                            is PelnoRioViewModel.Action.DismissAction -> {
                                // Pops only this record off the navigation back stack.
                                findNavController().popBackStack()
                            }

                            is PelnoRioViewModel.Action.ShowInvestmentAd -> {
                                findNavController().navigate(
                                    ToWelreVexDirections(action.record, null, "", action.searchCriteria, "record")
                                )
                            }

                            is PelnoRioViewModel.Action.ShowLocation -> {
                                // The small map in the record shows the loaded location.
                                childFragmentManager.beginTransaction()
                                    .replace(R.id.map_frame_layout, MapsFragment().apply {
                                        // replace swaps out any map already in the frame, so a
                                        // repeated ShowLocation leaves a single map. The child
                                        // fragment manager removes the map together with this
                                        // fragment.
                                        arguments = bundleOf("MapsFragment/KEY_MAP" to action.location)
                                    })
                                    .commit()
                            }

                            is PelnoRioViewModel.Action.ShowLocationDetails -> {
                                // Opens the full map destination for the location carried by the
                                // action.
                                findNavController().navigate(ToMapAction(action.location))
                            }

                            is PelnoRioViewModel.Action.OpenWebView -> {
                                // The web view destination gets the address under the key url.
                                findNavController().navigate(R.id.to_webView, bundleOf("url" to action.url))
                            }

                            is PelnoRioViewModel.Action.CallChangeData -> {
                                // The result goes to a listener for this key on the parent
                                // fragment manager. If no listener is started, the result is kept
                                // until one starts, and a newer result for the same key replaces
                                // it.
                                setFragmentResult(
                                    "PelnoRioFragment/ACTION_HEART_TOGGLED",
                                    bundleOf(
                                        "PelnoRioFragment/KEY_ITEM" to action.recordPrimaryBaseData,
                                        "PelnoRioFragment/KEY_HEART_ENABLED" to action.isHeart,
                                        "PelnoRioFragment/KEY_EVENTS" to action.favouriteEventsArgs
                                    )
                                )
                            }

                            is PelnoRioViewModel.Action.ShareAction -> {
                                // A failed share leaves the screen as it is.
                                try {
                                    val shareIntent = Intent().apply {
                                        // this.action is the intent's action; a plain action here
                                        // would be the collected event.
                                        this.action = Intent.ACTION_SEND
                                        putExtra(Intent.EXTRA_TEXT, action.shareData.text)
                                        type = "text/plain"
                                    }
                                    // A null title leaves the chooser's title to the system.
                                    startActivity(Intent.createChooser(shareIntent, null))
                                } catch (_: Exception) {
                                }
                            }

                            is PelnoRioViewModel.Action.ShowGalleryHalfStep -> {
                                // Gallery data is derived from the record's primary data, and
                                // galleryItemId is passed alongside it.
                                findNavController().navigate(
                                    ToGalleryHalfStepAction(
                                        RecordGalleryData.fromRecordPrimary(action.recordPrimary),
                                        action.galleryItemId
                                    )
                                )
                            }

                            is PelnoRioViewModel.Action.ShowContact -> {
                                // The record's contact reaches the contact form only through this
                                // call.
                                contactViewModel.updateContact(action.contactWrapper)
                            }

                            else -> {}
                        }
                    }
                }
                launch {
                    // Contact events not listed are ignored. This runs in its own child coroutine
                    // so both collectors run at once.
                    contactViewModel.eventFlow.collect { event ->
                        when (event) {
                            is ContactViewModel2.ContactEvent.CallRequested -> {
                                try {
                                    // ACTION_DIAL only puts the number in the dialer; when no app
                                    // handles it, the exception is caught and nothing happens.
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
        // The heart the half-step gallery stored is the record's heart from now on (the next half step opens with it), and
        // it goes on to the screen below as the record's own heart does. Taken with the view started, when the record's
        // own heart changes are collected.
        parentFragmentManager.setFragmentResultListener("GalleryHalfStepFragment/ACTION_HEART_TOGGLED", viewLifecycleOwner) { _, result ->
            viewModel.state.value.primary.heart.value = result.getBoolean("GalleryHalfStepFragment/KEY_HEART_ENABLED")
            // This reads back the value just stored, which is false when the result had no heart
            // key, and passes it on.
            viewModel.sendEventForCallChangeData(viewModel.state.value.primary.heart.value)
        }
    }
}
