/*
 * Shows a web page in a bottom-sheet dialog whose layout is data-bound to a WebviewViewModel.
 * onCreateView inflates the binding, gives it the view model and configures the WebView.
 * onViewCreated expands the sheet and, while the view is started, listens to the view model's
 * events and dismisses the dialog on Close.
 */
package pl.zalvelor.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.WebviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import pl.zalvelor.R
import app.util.expandBottomSheet

class WebviewFragment : BottomSheetDialogFragment() {

    /**
     * Created on first access of value and scoped to this fragment, so the binding and the event
     * collector share one instance.
     */
    private val viewModelDelegate: Lazy<WebviewViewModel> = viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: WebviewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_webview,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setWebviewModel(viewModelDelegate.value)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        return binding.root
    }

    // The regular theme applies only when the back stack starts at the main navigation graph.
    override fun getTheme(): Int {
        // Entry 0 is the bottom of the back stack, so the theme depends on where the stack began,
        // not on the current destination.
        return if (findNavController().currentBackStack.value[0].destination.displayName == "pl.zalvelor.dev:id/mobile_navigation") {
            R.style.AppBottomSheetDialogTheme
        } else {
            R.style.AppBottomSheetDialogThemeBigMargin
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        expandBottomSheet(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so Close events are handled only while the sheet is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.value.events.collect {
                    when (it) {
                        is WebviewViewModel.WebviewEvent.Close -> {
                            dialog?.dismiss()
                        }
                    }
                }
            }
        }
    }
}
