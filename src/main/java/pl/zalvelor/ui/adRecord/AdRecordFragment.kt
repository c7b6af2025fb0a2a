/*
 * Shows one ad's record screen and turns its view model's effects and the contact form's events
 * into navigation, child fragments, intents and fragment results. onCreateView inflates the
 * layout, binds both view models and wires up the scroll chrome. onViewCreated then collects both
 * flows while the view is started, each in its own coroutine because collect suspends for as long
 * as the flow runs. The AdRecordViewModel is built from the injected factory and the navigation
 * arguments. Heart changes made in the gallery half step come back as a fragment result.
 */
package pl.zalvelor.ui.adRecord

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
import app.adrecord.AdRecordFragmentArgs
import app.adrecord.AdRecordViewModel
import app.databinding.PageBinding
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

/**
 * Details of one listing (ad): gallery, heart, share, notes, location and the contact form.
 */
@AndroidEntryPoint
class AdRecordFragment : Hilt_AdRecordFragment() {

    /**
     * Read only inside the viewModel factory below, so it is first used when viewModel is first
     * accessed.
     */
    @Inject
    lateinit var viewModelFactory: AdRecordViewModel.Factory

    @Inject
    lateinit var contactViewModelFactory: ContactViewModel2.ViewModelFactory

    /**
     * Supplies adRecord, favouriteEvents, photoIndexId and source to the view model factory;
     * source is converted to a screen source there.
     */
    private val navArgs by navArgs<AdRecordFragmentArgs>()
    private val termsViewModel: TermsViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment of the host activity that asks for it gets the
     * same instance.
     */
    private val sharedViewModel: ContactSharedViewModel by activityViewModels()
    private val roomSelectorViewModel: RoomSelectorViewModel by viewModels()

    /**
     * Lazy: the injected factory and navArgs are first read in onCreateView.
     */
    private val viewModel: AdRecordViewModel by viewModels {
        // This factory ignores modelClass and always builds an AdRecordViewModel, hence the
        // unchecked cast.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    navArgs.adRecord,
                    navArgs.favouriteEvents,
                    navArgs.photoIndexId,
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
        // Not attached to the container; the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<PageBinding>(
            inflater, R.layout.fragment_ad_record, container, false
        )
        binding.setPageViewModel(viewModel)
        binding.setItemViewModel(contactViewModel)
        // The view's lifecycle owner stops binding observers when the view is destroyed, even
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Finds the record views by id in this root, so it must run after inflation, on a layout
        // that has those ids.
        setupRecordScroll(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is AdRecordViewModel.Effect.ShowGalleryHalfStep -> {
                                // Converts the record's primary data to gallery data and opens the
                                // half step at the tapped item.
                                findNavController().navigate(
                                    ToGalleryHalfStepAction(
                                        RecordGalleryData.fromRecordPrimary(effect.ad),
                                        effect.galleryItemId
                                    )
                                )
                            }

                            is AdRecordViewModel.Effect.ShowLocation -> {
                                // The small map in the record shows the loaded location.
                                childFragmentManager.beginTransaction()
                                    .replace(R.id.map_frame_layout, MapsFragment().apply {
                                        // replace rather than add, so a repeated ShowLocation
                                        // leaves a single map fragment in the frame.
                                        arguments = bundleOf("MapsFragment/KEY_MAP" to effect.location)
                                    })
                                    .commit()
                            }

                            is AdRecordViewModel.Effect.ShowLocationOnMap -> {
                                // Opens the full map at the same location that the small map
                                // shows.
                                findNavController().navigate(ToMapAction(effect.location))
                            }

                            is AdRecordViewModel.Effect.Dismiss -> {
                                findNavController().popBackStack()
                            }

                            is AdRecordViewModel.Effect.OpenWebView -> {
                                // Passes the address under "url", the same argument name the
                                // privacy screen's directions use for the web view.
                                findNavController().navigate(R.id.to_webView, bundleOf("url" to effect.url))
                            }

                            is AdRecordViewModel.Effect.SendCallChange -> {
                                // These keys must match those read by the listener registered for
                                // this request key.
                                setFragmentResult(
                                    "AdRecordFragment/ACTION_HEART_TOGGLED",
                                    bundleOf(
                                        "AdRecordFragment/KEY_ITEM" to effect.baseData,
                                        "AdRecordFragment/KEY_HEART_ENABLED" to effect.visible,
                                        "AdRecordFragment/KEY_EVENTS" to effect.items
                                    )
                                )
                            }

                            is AdRecordViewModel.Effect.OpenContact -> {
                                // The view model's contact data goes to the contact form's view
                                // model.
                                contactViewModel.updateContact(effect.contact)
                            }

                            is AdRecordViewModel.Effect.ShareAd -> {
                                // A failed share leaves the screen as it is.
                                try {
                                    // A text/plain intent with EXTRA_TEXT lets any app that
                                    // accepts shared text receive it.
                                    val shareIntent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                        putExtra(Intent.EXTRA_TEXT, effect.shareData.text)
                                        type = "text/plain"
                                    }
                                    // A null chooser title leaves the title to the system.
                                    startActivity(Intent.createChooser(shareIntent, null))
                                } catch (_: Exception) {
                                }
                            }
                        }
                    }
                }
                // Runs alongside the effects collector, so neither flow blocks the other.
                launch {
                    contactViewModel.eventFlow.collect { event ->
                        when (event) {
                            is ContactViewModel2.ContactEvent.CallRequested -> {
                                // The click is tracked before dialling, so it counts even when no
                                // dialer can be found.
                                viewModel.trackAdClicks()
                                try {
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.phoneNumber)))
                                } catch (_: ActivityNotFoundException) {
                                }
                            }

                            is ContactViewModel2.ContactEvent.CallbackRequested -> {
                                // The contact wrapper goes to the callback screen under
                                // "contactWrapper".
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
            viewModel.stateHolder.value.primary.heart.value = result.getBoolean("GalleryHalfStepFragment/KEY_HEART_ENABLED")
            // Sends the value just set, so if the gallery reported true,
            // sendEventForCallChangeData receives true.
            viewModel.sendEventForCallChangeData(viewModel.stateHolder.value.primary.heart.value)
        }
    }
}
