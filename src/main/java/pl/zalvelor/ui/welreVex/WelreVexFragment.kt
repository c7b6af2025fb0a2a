/*
 * Shows the details of one unit and turns its view model's actions into navigation, fragment
 * results, a child map, a share chooser and dial intents. The details view model is built from the
 * navigation arguments by an injected factory. The contact view model is built by
 * RoomSelectorViewModelFactory. Both are created in onCreateView, where the layout binds them.
 * onViewCreated collects both models' flows side by side while the view is started. It also takes
 * the heart the half-step gallery returns and feeds it back into the details view model.
 */
package pl.zalvelor.ui.welreVex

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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ListingDetailBinding
import app.main.ToPelnoRioDirections
import app.main.ToWelreVexDirections
import contact.ContactViewModel2
import contact.showContactForm
import contact.RoomSelectorViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import extensions.toScreenSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import pelnorio.ToGalleryHalfStepAction
import pelnorio.ToMapAction
import pl.zalvelor.R
import pl.zalvelor.ui.RecordGalleryData
import pl.zalvelor.ui.contact.ContactSharedViewModel
import pl.zalvelor.ui.contact.RoomSelectorViewModel
import pl.zalvelor.ui.search.MapsFragment
import pl.zalvelor.viewModel.TermsViewModel
import welrevex.WelreVexFragmentArgs
import welrevex.WelreVexViewModel

/**
 * Details of one unit of an investment: gallery, heart, share, notes, location, the other units of
 * the investment, a link to the investment and the contact form.
 */
@AndroidEntryPoint
class WelreVexFragment : Hilt_WelreVexFragment() {

    /**
     * Filled by Hilt before the view is created, and read only inside the factory below, so the
     * view model must not be reached before injection.
     */
    @Inject
    lateinit var viewModelFactory: WelreVexViewModel.Factory

    @Inject
    lateinit var contactViewModelFactory: ContactViewModel2.ViewModelFactory

    /**
     * Read from the fragment's arguments on first access; welreVex must be non-null, as the
     * factory below asserts it with !!.
     */
    private val navArgs by navArgs<WelreVexFragmentArgs>()
    private val termsViewModel: TermsViewModel by viewModels()
    /**
     * Taken from the activity, so every fragment of that activity asking for this type shares one
     * instance with this form.
     */
    private val sharedViewModel: ContactSharedViewModel by activityViewModels()
    private val roomSelectorViewModel: RoomSelectorViewModel by viewModels()

    /**
     * Lazy: the injected factory and navArgs are first read in onCreateView.
     */
    private val viewModel: WelreVexViewModel by viewModels {
        // modelClass is not checked: whatever class is asked for, the injected factory's
        // WelreVexViewModel is returned.
        object : ViewModelProvider.Factory {
            /**
             * Needed for the cast to T. favouriteEvents loses its null entries and stays null when
             * absent, e.g. [a, null, b] becomes the array [a, b].
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    navArgs.welreVex!!,
                    navArgs.favouriteEvents?.filterNotNull()?.toTypedArray(),
                    navArgs.photoIndexId,
                    navArgs.searchCriteria,
                    navArgs.source.toScreenSource()
                ) as T
        }
    }

    // This form offers no room selector (only an investment's does), so its message carries no rooms.
    private val contactViewModel: ContactViewModel2 by viewModels {
        RoomSelectorViewModelFactory(contactViewModelFactory, termsViewModel, sharedViewModel, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ListingDetailBinding>(
            inflater, R.layout.fragment_investment_ad_record, container, false
        )
        // Using viewModel here creates it through the factory above, after injection and with the
        // arguments in place.
        binding.setFilterModel(viewModel)
        binding.setSortModel(contactViewModel)
        // Lets the layout's observable data follow the view's lifecycle rather than the
        // fragment's, which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecordScroll(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the view, so both collectors are cancelled when the view is destroyed;
        // repeatOnLifecycle stops them when the view leaves STARTED and starts them afresh on
        // return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect suspends while the flow
                // is open and a second collect after it in the same coroutine would not run.
                launch {
                    viewModel.action.collect { action ->
                        when (action) {
                            is WelreVexViewModel.Action.ShowContact -> {
                                // The contact reaches the form through the contact view model,
                                // which the layout binds as its sort model.
                                contactViewModel.updateContact(action.contact)
                            }

                            is WelreVexViewModel.Action.ShowChangeData -> {
                                // The key prefix starts lowercase; the lists listen under it.
                                setFragmentResult(
                                    "welreVexFragment/ACTION_HEART_TOGGLED",
                                    bundleOf(
                                        "welreVexFragment/KEY_ITEM" to action.recordData,
                                        "welreVexFragment/KEY_HEART_ENABLED" to action.showDescription,
                                        "welreVexFragment/KEY_EVENTS" to action.items
                                    )
                                )
                            }

                            is WelreVexViewModel.Action.NoOp -> {}

                            is WelreVexViewModel.Action.OpenWebView -> {
                                findNavController().navigate(R.id.to_webView, bundleOf("url" to action.url))
                            }

                            is WelreVexViewModel.Action.ShowGalleryHalfStep -> {
                                // The half-step gallery opens at galleryIndexId; a heart toggled
                                // there comes back through the result listener set at the end of
                                // onViewCreated.
                                findNavController().navigate(
                                    ToGalleryHalfStepAction(
                                        RecordGalleryData.fromRecordPrimary(action.recordPrimary),
                                        action.galleryIndexId
                                    )
                                )
                            }

                            is WelreVexViewModel.Action.ShowLocationOnMap -> {
                                // The small map in the record shows the loaded location.
                                childFragmentManager.beginTransaction()
                                    .replace(R.id.map_frame_layout, MapsFragment().apply {
                                        // The map reads its location under this key; replace
                                        // rather than add keeps a single map in the frame when the
                                        // action comes again.
                                        arguments = bundleOf("MapsFragment/KEY_MAP" to action.location)
                                    })
                                    .commit()
                            }

                            is WelreVexViewModel.Action.ShowLocationDetails -> {
                                findNavController().navigate(ToMapAction(action.location))
                            }

                            is WelreVexViewModel.Action.ShareRecord -> {
                                // A failed share leaves the screen as it is.
                                try {
                                    val shareIntent = Intent().apply {
                                        // Inside apply a bare action would name the lambda's
                                        // Action, since a local parameter wins over the receiver's
                                        // property; hence this.action for the intent and
                                        // action.shareData for the payload.
                                        this.action = Intent.ACTION_SEND
                                        putExtra(Intent.EXTRA_TEXT, action.shareData.text)
                                        type = "text/plain"
                                    }
                                    // A chooser with a null title asks the user each time which
                                    // app receives the text.
                                    startActivity(Intent.createChooser(shareIntent, null))
                                } catch (_: Exception) {
                                }
                            }

                            is WelreVexViewModel.Action.GoToInvestment -> {
                                // The investment opens with the search criteria this screen was
                                // opened with, while GoToInvestmentAd below passes the criteria
                                // carried by the action.
                                findNavController().navigate(
                                    ToPelnoRioDirections(action.primary, null, "", navArgs.searchCriteria, true, "record")
                                )
                            }

                            is WelreVexViewModel.Action.GoToInvestmentAd -> {
                                findNavController().navigate(
                                    ToWelreVexDirections(action.primary, null, "", action.searchCriteria, "record")
                                )
                            }
                        }
                    }
                }
                launch {
                    // Contact events are handled only while this collector runs; any event other
                    // than the three below is ignored.
                    contactViewModel.eventFlow.collect { event ->
                        when (event) {
                            is ContactViewModel2.ContactEvent.CallRequested -> {
                                // Tracked before the dial attempt, so the click counts even when
                                // no dialer can take it.
                                viewModel.trackContactClick()
                                try {
                                    // ACTION_DIAL opens a dialer with the number filled in and
                                    // places no call; with no app to handle it the exception is
                                    // caught and nothing happens.
                                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.phoneNumber)))
                                } catch (_: ActivityNotFoundException) {
                                }
                            }

                            is ContactViewModel2.ContactEvent.CallbackRequested -> {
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
            viewModel._state.value.primary.heart.value = result.getBoolean("GalleryHalfStepFragment/KEY_HEART_ENABLED")
            // The value just written is read back, so the event sent on carries the gallery's
            // heart.
            viewModel.sendEventForCallChangeData(viewModel._state.value.primary.heart.value)
        }
    }
}
