package util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window-insets helpers of the screens that move their content out from under the keyboard.
 */
object ViewListenerUtil {

    /**
     * Calls block each time window insets reach view (the keyboard shown or hidden, bars
     * changed), with the insets and the view's padding and margins as they were when the listener
     * was set, so block can add the insets to them. The insets go on to the view's children
     * unchanged.
     */
    fun doOnApplyWindowInsets(view: View, block: (View, WindowInsetsCompat, Insets, Insets) -> Unit) {
        val initialPadding = Insets.of(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams
        val initialMargins = if (margins != null) {
            Insets.of(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin)
        } else {
            Insets.NONE
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            block(v, insets, initialPadding, initialMargins)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * The view's bounds in screen coordinates.
     */
    // The two helpers under the names the search screen calls them by.
    fun setImeVisibilityListener(view: View, block: (View, WindowInsetsCompat, Insets, Insets) -> Unit) =
        doOnApplyWindowInsets(view, block)

    fun getViewRect(view: View): Rect = getBoundsOnScreen(view)

    fun getBoundsOnScreen(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
