/*
 * Shows a gallery screen bound to a view model and turns the view model's one-off UI events into
 * platform actions. The view model is created lazily from the injected factory plus the record and
 * gallery item id in the navigation arguments. The first access comes from onCreateView, when the
 * binding receives it. onViewCreated then collects the event flow and, depending on the event,
 * opens a share chooser, navigates to the full gallery or the web view, pops the back stack, or
 * publishes a fragment result.
 */
package pl.zalvelor.ui.gallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecordsSectionBinding
import app.gallery.GalleryHalfStepFragmentArgs
import app.gallery.GalleryHalfStepViewModel
import app.gallery.GalleryViewModelFactory
import app.gallery.ToGalleryFullAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.util.findNavControllerSafely

@AndroidEntryPoint
class GalleryHalfStepFragment : Hilt_GalleryHalfStepFragment() {
    companion object {
        const val startIndex = 0
    }

    @Inject
    internal lateinit var viewModelFactory: GalleryHalfStepViewModel.Factory
    private val navArgs by navArgs<GalleryHalfStepFragmentArgs>()

    /**
     * Built on first access, so the injected factory must already be set; Hilt injects it before
     * onCreateView reads this property.
     */
    private val viewModel: GalleryHalfStepViewModel by viewModels {
        GalleryViewModelFactory(
            viewModelFactory,
            navArgs.record,
            navArgs.galleryItemId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<RecordsSectionBinding>(
            inflater,
            R.layout.fragment_gallery_half_step,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Binds the layout to the view's lifecycle, so its observers stop updating once the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection runs in the view's scope and is restarted on each STARTED, so events are
        // handled only while the screen is visible and never after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is GalleryHalfStepViewModel.UiEvent.ShareEvent -> {
                            try {
                                val shareIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(
                                        Intent.EXTRA_TEXT,
                                        event.shareData.text
                                    )
                                    type = "text/plain"
                                }
                                // A null title leaves the chooser's heading to the system.
                                val shareIntentChooser = Intent.createChooser(shareIntent, null)
                                startActivity(shareIntentChooser)
                            } catch (_: Exception) {
                                // Sharing failures are ignored.
                            }
                        }

                        is GalleryHalfStepViewModel.UiEvent.GoToFull -> {
                            // Navigation only happens when a controller is found; otherwise the
                            // event is dropped without error.
                            val navController =
                                this@GalleryHalfStepFragment.findNavControllerSafely()
                            navController?.navigate(
                                ToGalleryFullAction(
                                    event.recordGalleryData,
                                    event.galleryItemId,
                                    event.firstGalleryItemId
                                )
                            )
                        }

                        is GalleryHalfStepViewModel.UiEvent.GoToVirtualTour-> {
                            val navController =
                                this@GalleryHalfStepFragment.findNavControllerSafely()
                            val bundle = Bundle()
                            bundle.putString("url", event.url)
                            // Virtual tours and videos both go to the same web view destination,
                            // passing the address under the "url" key.
                            navController?.navigate(R.id.to_webView, bundle)
                        }
                        is GalleryHalfStepViewModel.UiEvent.GoToVideo-> {
                            val navController =
                                this@GalleryHalfStepFragment.findNavControllerSafely()
                            val bundle = Bundle()
                            bundle.putString("url", event.url)
                            navController?.navigate(R.id.to_webView, bundle)
                        }

                        is GalleryHalfStepViewModel.UiEvent.GoBackEvent -> {
                            // Unlike the other navigation events, this uses findNavController
                            // directly rather than the safe lookup.
                            findNavController().popBackStack()
                        }

                        is GalleryHalfStepViewModel.UiEvent.CallChangeDataEvent -> {
                            // A listener registered under this request key reads the new heart
                            // state from the bundle under the matching key.
                            setFragmentResult(
                                "GalleryHalfStepFragment/ACTION_HEART_TOGGLED",
                                bundleOf(Pair("GalleryHalfStepFragment/KEY_HEART_ENABLED", event.heart)),
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
