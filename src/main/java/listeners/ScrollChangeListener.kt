package listeners

import android.view.View
import app.databinding.AboutPrivacyBinding
import pl.zalvelor.ui.about.AboutPrivacyFragment
import app.util.getShadowHeight

/**
 * R8-merged scroll-change lambda; the one use in the tree is the privacy screen's scroll view.
 * As on the register screen (app.login.RegisterScrollListener), the fragment keeps a running total
 * of the vertical scroll, and the header's shadow container is raised by the shadow height for
 * that total.
 */
class ScrollChangeListener(
    private val fragment: AboutPrivacyFragment,
    private val binding: AboutPrivacyBinding
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.savedScrollY += scrollY - oldScrollY
        binding.container.translationZ = getShadowHeight(fragment.requireContext(), fragment.savedScrollY)
    }
}
