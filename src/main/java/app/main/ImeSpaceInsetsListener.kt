package app.main

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.databinding.SplashBinding
import pl.zalvelor.MainActivity
import pl.zalvelor.R

class ImeSpaceInsetsListener(private val activity: MainActivity, private val binding: SplashBinding) :
    Function4<View, WindowInsetsCompat, Insets, Insets, Unit> {
    // Whether the keyboard showed at the last insets: the focus is dropped as it goes, not at each pass without it (one
    // also comes when a fragment's view is added, e.g. the unit's map with its details, before a keyboard asked for shows).
    private var imeShown = false

    override fun invoke(
        view: View,
        insetsState: WindowInsetsCompat,
        firstInsets: Insets,
        secondInsets: Insets
    ) {
        val ctx = activity
        // Remember the status bar height the first time insets arrive
        val statusBarSize = ctx.statusBarSize
        val topInsetPx = insetsState.getInsets(WindowInsetsCompat.Type.statusBars()).top
        if (!statusBarSize.changed) {
            statusBarSize.sizeState.value = topInsetPx
            statusBarSize.changed = true
        }

        val bottomBarViewModel = ctx.bottomBarViewModel
        // The bottom bar is hidden exactly while the keyboard is shown, then its buttons are
        // refreshed.
        bottomBarViewModel.hidden.value = insetsState.isVisible(WindowInsetsCompat.Type.ime())
        bottomBarViewModel.updateVisibility()

        val spaceView = binding.imeSpace
        var lp = spaceView.layoutParams as ViewGroup.MarginLayoutParams
        lp = if (insetsState.isVisible(WindowInsetsCompat.Type.ime())) {
            val showDashboard = ctx.bottomBarViewModel.dashboardVisible.value
            val imeInsets = insetsState.getInsets(WindowInsetsCompat.Type.ime())
            if (showDashboard) {
                // With the dashboard shown, the spacer is the keyboard height less the gradient
                // height plus the vertical margin, e.g. 800 - 120 + 16 = 696 px.
                lp.height =
                    imeInsets.bottom - ctx.resources.getDimension(R.dimen.bottom_navigation_gradient_default_height)
                        .toInt() +
                            ctx.resources.getDimension(R.dimen.activity_vertical_margin).toInt()
            } else {
                lp.height = imeInsets.bottom
            }
            lp
        } else {
            // Keyboard hidden: drop focus and collapse the spacer.
            if (imeShown) binding.root.findFocus()?.clearFocus()
            lp.height = 0
            lp
        }
        imeShown = insetsState.isVisible(WindowInsetsCompat.Type.ime())
        // Setting layoutParams again makes the view request a new layout.
        spaceView.layoutParams = lp
    }
}
