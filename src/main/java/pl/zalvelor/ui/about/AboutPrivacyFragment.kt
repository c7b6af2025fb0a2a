/*
 * Shows the privacy screen through data binding and turns the view model's one-off events into
 * navigation: a web view for a URL, an outside link from a string resource, or going back. The
 * binding, scroll listener and event collector follow the view lifecycle, and the key listener
 * goes on the dialog of the enclosing AboutContainerFragment.
 */
package pl.zalvelor.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AboutPrivacyBinding
import kotlinx.coroutines.launch
import listeners.KeyListener
import listeners.ScrollChangeListener
import links.openLink
import pl.zalvelor.R

@AndroidEntryPoint
class AboutPrivacyFragment : Hilt_AboutPrivacyFragment() {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
    private val viewModel: AboutPrivacyViewModel by viewModels()
    var savedScrollY = DEFAULT_FLAGS
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AboutPrivacyBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_about_privacy, container, false)
        // Lets LiveData in the layout update only while the view exists, not for the fragment's
        // longer lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, binding))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection is cancelled when the view drops below STARTED and restarted on the
                // next start, so navigation is never attempted while stopped.
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is AboutPrivacyViewModel.UiEvent.GoToWebView -> findNavController().navigate(
                            AboutPrivacyFragmentDirections.actionAboutPrivacyFragmentToWebViewFragment(event.url)
                        )
                        is AboutPrivacyViewModel.UiEvent.GoToWebBrowser -> runCatching {
                            // Inside runCatching, any exception from getString or openLink is
                            // dropped, so the collector keeps running.
                            openLink(getString(event.stringResId))
                        }

                        is AboutPrivacyViewModel.UiEvent.NavigateBack -> findNavController().popBackStack()
                    }
                }

            }
        }//end coroutine
        // Key presses on the container's dialog are handled by this fragment
  val dialog = (parentFragment?.parentFragment as AboutContainerFragment).dialog
    // The cast needs this fragment nested two levels under an AboutContainerFragment; any other
    // parent chain, or none, throws here.
    dialog?.setOnKeyListener(KeyListener(this, 0))

    }

}
