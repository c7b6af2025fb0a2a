package pl.zalvelor.ui.about

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.zalvelor.R

/**
 * Directions from the privacy screen, as Safe Args generates them: the web view sheet with the
 * address to show.
 */
class AboutPrivacyFragmentDirections private constructor() {

    private data class ActionAboutPrivacyFragmentToWebViewFragment(
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_webView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun actionAboutPrivacyFragmentToWebViewFragment(url: String): NavDirections =
            ActionAboutPrivacyFragmentToWebViewFragment(url)
    }
}
