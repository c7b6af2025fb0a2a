package util

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ViewListenerUtil {

    /**
     * Calls [block] each time window insets reach [view], with the insets and the padding and
     * margins the view had when the listener was set.
     */
    fun doOnApplyWindowInsets(view: View, block: (View, WindowInsetsCompat, Insets, Insets) -> Unit) {
        val initialPadding = Insets.of(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams
        val initialMargins = if (margins == null) Insets.NONE
        else Insets.of(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            block(v, insets, initialPadding, initialMargins)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
