/*
 * Binding adapters for plain views: top padding or margin that follows the status bar height,
 * visibility and alpha switches, margins given in dp, visibility or background chosen by features
 * or a type string, a menu popup on click, and pulse, scale and fade animations. The status bar
 * adapters are instance members using the given SizeState, so data binding needs an instance of
 * this class to call them; the rest are static. Several functions without an annotation only
 * forward to an annotated adapter under another name.
 */
package app.ui.bindings

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import androidx.lifecycle.asLiveData
import app.util.setMargins
import androidx.lifecycle.findViewTreeLifecycleOwner
import listeners.setFocusListener
import app.bottombar.state.MenuItem2
import pl.zalvelor.R
import pl.zalvelor.model.Features
import app.location.SizeState
import units.dpToPx

class ViewBindingAdapters(val statusBarSize: SizeState) {
    @BindingAdapter("padding")
    fun applyStatusBarPadding(view: View, padding: Float) {
        // With a lifecycle owner the top padding is reapplied on each emission of the size flow
        // while the owner is active, reading getSize() rather than the emitted value; without one
        // it is set once and does not follow later changes.
        val lifecycleOwner = view.lifecycleOwner
        if (lifecycleOwner != null) {
            // Each binding makes and observes a new LiveData, so a rebinding adds one more
            // observer.
            val statusBarSizeState = statusBarSize.sizeFlow.asLiveData()
            statusBarSizeState.observe(lifecycleOwner) {
                // Padding is truncated before adding: a size of 63 and padding 8.6 give a top
                // padding of 71.
                view.setPadding(
                    view.paddingLeft,
                    statusBarSize.getSize() + padding.toInt(),
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        } else {
            val finalPadding = statusBarSize.getSize() + padding.toInt()
            view.setPadding(view.paddingLeft, finalPadding, view.paddingRight, view.paddingBottom)
        }
    }

    @BindingAdapter("margins")
    fun applyStatusBarMargin(view: View, padding: Float) {
        val lifecycleOwner = view.lifecycleOwner
        if (lifecycleOwner != null) {
            val statusBarSizeState = statusBarSize.sizeFlow.asLiveData()
            statusBarSizeState.observe(lifecycleOwner) {
                // Here the sum is taken as a float and then truncated, so 63 and 8.6 give 71.6 and
                // then 71; only the top margin is passed.
                view.setMargins(top = (statusBarSize.getSize() + padding).toInt())
            }
        } else {
            val finalMargin = padding + statusBarSize.getSize()
            view.setMargins(top = finalMargin.toInt())
        }
    }

    // The dashboard binding sets its status bar margins under this name.
    fun setMargin(view: View, padding: Float) = applyStatusBarMargin(view, padding)

    // The gallery item bindings set a plain bottom margin under these two names.
    fun setBottomMargin(view: View, margin: Float) {
        // The float margin is truncated toward zero, so 12.9 gives 12.
        view.setMargins(bottom = margin.toInt())
    }

    fun setMarginBottom(view: View, margin: Float) = setBottomMargin(view, margin)

    // The gallery item binding hides the next item's frame when there is no next item.
    fun bindGalleryFrame(view: FrameLayout, nextItem: Any?) = setHideIfEmpty(view, nextItem)

    companion object {
        @BindingAdapter("visibleOrGone")
        @JvmStatic
        fun visibleOrGone(view: View, visible: Boolean) {
            // GONE also gives up the view's space in layout.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // The generated bindings call visibleOrGone under this name.
        @JvmStatic
        fun setVisibleOrGone(view: View, visible: Boolean) = visibleOrGone(view, visible)

        @JvmStatic
        fun setVisible(view: View, visible: Boolean) = visibleOrGone(view, visible)

        @JvmStatic
        fun showIf(view: View, visible: Boolean) = visibleOrGone(view, visible)

        @JvmStatic
        fun showIfNotNull(view: View, value: Any?) = setHideIfEmpty(view, value)

        // Hides a view but keeps its space, as the notifications box of the list screen does.
        @JvmStatic
        fun setInvisible(view: View, invisible: Boolean) {
            view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
        }

        // Inverted so true means visible and false means INVISIBLE.
        @JvmStatic
        fun setVisibleOrInvisible(view: View, visible: Boolean) = setInvisible(view, !visible)

        // The list item binding sets its margins under this name.
        @JvmStatic
        fun setMargin(view: View, endMarginDp: Float?, topMarginDp: Float?) = setMargins(view, endMarginDp, topMarginDp)

        // The placeholder card bindings start their pulse under this name.
        @JvmStatic
        fun applyCardStyle(view: View, animate: Boolean) = setPulseAnimation(view, animate)

        @BindingAdapter("hideIfNull")
        @JvmStatic
        fun setHideIfEmpty(view: View, value: Any?) {
            // Only null and the empty string hide the view; a single space, an empty list or 0
            // still show it.
            view.visibility = if ((value is String && value.isEmpty()) || value == null) View.GONE else View.VISIBLE
        }

        @BindingAdapter("dimmed")
        @JvmStatic
        fun setDimmed(view: View, dimmed: Boolean) {
            // Alpha only: a dimmed view still takes clicks.
            view.alpha = if (dimmed) 0.5f else 1.0f
        }

        @BindingAdapter(value = ["margin_end", "margin_top"], requireAll = false)
        @JvmStatic
        fun setMargins(view: View, endMarginDp: Float?, topMarginDp: Float?) {
            // The cast throws unless the view's layout params carry margins.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams

            val startMarginPx = params.marginStart
            // A null argument keeps the current margin, so with requireAll false either attribute
            // works alone; given values are in dp and converted. Start and bottom are written back
            // unchanged, and reassigning layoutParams requests a new layout.
            val endMarginPx = endMarginDp?.dpToPx() ?: params.marginEnd
            val topMarginPx = topMarginDp?.dpToPx() ?: params.topMargin
            val bottomMarginPx = params.bottomMargin

            params.marginStart = startMarginPx
            params.marginEnd = endMarginPx
            params.topMargin = topMarginPx
            params.bottomMargin = bottomMarginPx
            view.layoutParams = params
        }

        @BindingAdapter(value = ["featureVisible", "assetName"])
        @JvmStatic
        fun setFeatureVisible(view: ImageView, features: List<Features>, assetName: String?) {
            // Visible when any feature's asset equals assetName; a null assetName matches only a
            // feature whose asset is null, and an empty list hides the view.
            val feature = features.find { feature -> feature.asset == assetName }
            view.visibility = if (feature != null) View.VISIBLE else View.GONE
        }

        @BindingAdapter("dimensionRatio2")
        @JvmStatic
        fun setDimensionRatio(view: CardView, dimensionRatio: String) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // The H prefix makes ConstraintLayout derive the height from the width, so "16:9"
            // becomes "H,16:9". The params are changed in place and not set back on the view.
            params.dimensionRatio = "H,$dimensionRatio"
        }

        // Opens the menu items popup with the selection captured at bind time.
        private fun showMenuItemsPopupMenu(view: View, action: ((MenuItem2) -> Unit)?, selectedMenuItem: MenuItem2, menuItem: Array<MenuItem2>) =
            SelectableMenuPopup(view, action, selectedMenuItem, menuItem).onClick(view)

        @BindingAdapter(value = ["menuClick", "selectedMenuItem", "menuItem"])
        @JvmStatic
        fun setMenuClickListener(
            view: View, action: ((MenuItem2) -> Unit)?, selectedMenuItem: MenuItem2, menuItem: Array<MenuItem2>
        ) {
            view.setOnClickListener {
                showMenuItemsPopupMenu(view, action, selectedMenuItem, menuItem)
            }
        }

        @BindingAdapter("backgroundByType")
        @JvmStatic
        fun setBackgroundByType(view: ViewGroup, type: String) {
            // Any other type, including an empty string, gets the secondary background.
            val backgroundColor = when (type) {
                "contain" -> R.color.ecru
                "no-plan" -> R.color.white
                else -> R.color.secondaryBackground
            }
            view.setBackgroundColor(view.context.getColor(backgroundColor))
        }

        @BindingAdapter("pulseAnimation")
        @JvmStatic
        fun setPulseAnimation(view: View, animate: Boolean) {
            if (animate) {
                // Alpha swings between 1 and 0.7 over 600 ms each way without end; setAutoCancel
                // stops an earlier animator on the same view and property when this one starts.
                // The tag keeps it for a later false.
                val pulse: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.7f).apply {
                    duration = 600
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    setAutoCancel(true)
                    start()
                }
                view.setTag(R.string.view_pulse_tag, pulse)
            } else {
                (view.getTag(R.string.view_pulse_tag) as ObjectAnimator?)?.run {
                    // Listeners are dropped before end() and cancel(), so stopping the pulse
                    // notifies none of them.
                    removeAllListeners()
                    end()
                    cancel()
                }
            }
        }

        @BindingAdapter("filterPopupKeyListener")
        @JvmStatic
        fun setTextChangeListener(view: TextInputEditText, callback: () -> Unit) {
            // No text watcher is involved: the callback only goes into a CallbackFocusListener set
            // through setFocusListener.
            view.setFocusListener(CallbackFocusListener(callback))
        }

        @BindingAdapter("anim_visible")
        @JvmStatic
        fun animateVisibility(view: View, visible: Boolean) {
            // Visibility changes at once, so a hidden view is GONE before its 100 ms shrink can
            // show, and a shown view grows back to full scale.
            view.visibility = if (visible) View.VISIBLE else View.GONE
            view.animate()
                .scaleX(if (visible) 1.0f else 0.0f)
                .scaleY(if (visible) 1.0f else 0.0f)
                .setDuration(100)
        }

        @BindingAdapter("fadeAnimation")
        @JvmStatic
        fun animateFade(view: FrameLayout, fadeIn: Boolean) {
            // Fading in starts from alpha 0 and fading out from 1, each over 700 ms; the view
            // becomes GONE only after the fade out ends.
            if (fadeIn) {
                view.visibility = View.VISIBLE
                view.alpha = 0f
                view.animate()
                    .alpha(1.0f)
                    .setDuration(700)
            } else {
                view.alpha = 1.0f
                view.animate()
                    .alpha(0f)
                    .setDuration(700)
                    .withEndAction { view.visibility = View.GONE }
            }
        }
    }
}

// The view's lifecycle owner from the view tree, null before the view is attached to one.
private val View.lifecycleOwner get() = findViewTreeLifecycleOwner()

// The status bar size as a flow.
private val SizeState.sizeFlow get() = sizeState
