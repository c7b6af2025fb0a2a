/*
 * Binds one bottom-bar entry's card, badge, icons and label to a BottomBarItem, and forwards card
 * clicks to a BottomBarViewModel. When setVariable sets the item or view model, it marks bits in a
 * shared dirtyFlags mask under a lock and requests a rebind. executeBindings later takes and
 * clears that mask, and updates views only when the item bit or the full-invalidate bit is set.
 * The init block calls invalidateAll, so the first pass binds every view and attaches the click
 * listener. A click on the card reaches onItemClick, which launches a selection in the view
 * model's scope.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.bottombar.click.ClickListener
import app.bottombar.state.BottomBarItem
import app.ui.bindings.CardViewBindingAdapters
import app.ui.bindings.ViewBindingAdapters
import app.util.dpToPx
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.ui.bottomBar.BottomBarViewModel
import pl.zalvelor.ui.bottomBar.selectItem
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Represents a bottom bar item in the bottom navigation bar.
 * This binding class interacts with `BottomBarItem` and `BottomBarViewModel` to manage the UI.
 */
class BottomBarItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any>
) : BottomBarBinding(bindingComponent, view, os[4] as FrameLayout, os[5] as TextView, os[6] as TextView, os[3] as ImageView, os[2] as ImageView), ClickListener.ClickHandler {

    /**
     * Bit 1 means the item changed, bit 2 the view model changed, and bit 4 a full invalidation;
     * the field starts at -1 (all bits set) until init's invalidateAll replaces it with 4.
     */
    var dirtyFlags: Long = -1L

    val cardView: CardView = os.get(1) as CardView
    /**
     * Constructed with this binding as its ClickHandler; executeBindings sets it as the card's
     * click listener.
     */
    val clickListener = ClickListener(this, 1)

    init {
        ensureBindingComponentIsNotNull(CardViewBindingAdapters::class.java)
        this.container.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.leftIcon.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.cardView.setTag(null)
        this.rightIcon.setTag(null)
        // Tags the root view with this binding so the binding can be retrieved from the view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, null, guidelineIds)
    )

    companion object {
        @JvmField
        val guidelineIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.guideline, 7)
            put(R.id.guidelineHorizontal, 8)
            put(R.id.guidelineHorizontal2, 9)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when {
            // Variable id 47 is the item; it marks bit 1, which the mask of 5 in executeBindings
            // picks up.
            47 == variableId -> {
                item = value as BottomBarItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                notifyPropertyChanged(47)
                requestRebind()
            }
            // Variable id 46 is the view model; bit 2 falls outside the masks of 5 and 4, so a new
            // view model alone rebinds no views, and it is read only on click.
            46 == variableId -> {
                viewModel = value as BottomBarViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                notifyPropertyChanged(46)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun onItemClick(position: Int) {
        val item = this.item
        val viewModel = this.viewModel
        // Both values must already be bound; a click before binding does nothing.
        if (viewModel != null && item != null) {
            // Only an inactive item triggers a selection
            if (!item.isActive) {
                // selectItem runs as a coroutine in viewModelScope, so it is cancelled together
                // with the view model.
                viewModel.viewModelScope.launch {
                    viewModel.selectItem(item, null)
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Taking and clearing the flags under the lock keeps a flag set during binding for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = this.item
        var valueOf: String? = null
        // Mask 5 is item bit 1 plus invalidate bit 4; for example, flags of 2 (view model only)
        // give 0 and skip every view update.
        val itemDirtyFlags = 5L and dirtyFlags
        val viewId: Int
        val isBadgeVisible: Boolean
        val isBadgeOverMax: Boolean
        val bgTintListRes: Int
        val isBadgeCountVisible: Boolean
        if (itemDirtyFlags != 0L) {
            val badgeValue: Int
            if (item != null) {
                badgeValue = item.badgeValue
                viewId = item.itemId
                isBadgeVisible = item.badgeVisible
                isBadgeOverMax = item.badgeOverflow
                bgTintListRes = item.color
            } else {
                badgeValue = 0
                viewId = 0
                isBadgeVisible = false
                isBadgeOverMax = false
                bgTintListRes = 0
            }
            valueOf = Integer.toString(badgeValue)
            // With badgeValue 5 and no overflow, the title shows "5", the subtitle is gone and the
            // bias is 0.36; with overflow, the title is gone, the subtitle shows and the bias is
            // 0.44.
            isBadgeCountVisible = !isBadgeOverMax
        } else {
            viewId = 0
            isBadgeVisible = false
            isBadgeOverMax = false
            bgTintListRes = 0
            isBadgeCountVisible = false
        }
        if (itemDirtyFlags != 0L) {
            mBindingComponent.getViewBindingAdapters()
            ViewBindingAdapters.animateVisibility(this.container, isBadgeVisible)

            mBindingComponent.getBottomBarItemViewBindingAdapters()
            val layoutParams = this.container.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = if (isBadgeOverMax) 0.44f else 0.36f

            // A damping ratio of 0.4 is below 1, so the spring overshoots and bounces before
            // settling; active items rise 6 dp (negative translationY), and inactive ones return
            // to 0.
            val springForce = SpringForce()
            springForce.setStiffness(200f)
            springForce.setDampingRatio(0.4f)
            val translationYDp = if (item?.isActive == true) -6f else 0f
            springForce.setFinalPosition(dpToPx(this.container.context, translationYDp).toFloat())

            val springAnimation = SpringAnimation(this.container, DynamicAnimation.TRANSLATION_Y)
            springAnimation.setSpring(springForce)
            springAnimation.start()

            TextViewBindingAdapter.setText(this.titleText, valueOf)
            mBindingComponent.getViewBindingAdapters()
            ViewBindingAdapters.visibleOrGone(this.titleText, isBadgeCountVisible)
            mBindingComponent.getViewBindingAdapters()
            ViewBindingAdapters.visibleOrGone(this.subtitleText, isBadgeOverMax)

            mBindingComponent.getBottomBarItemViewBindingAdapters()
            // Fades the left icon in over 200 ms for an active item and out for an inactive one.
            this.leftIcon.animate().alpha(if (item?.isActive == true) 1.0f else 0.0f).setDuration(200L)

            mBindingComponent.getCardViewBindingAdapters()
            CardViewBindingAdapters.bindCardBackgroundColor(this.cardView, bgTintListRes)

            mBindingComponent.getViewBindingAdapters()
            // The card takes the item's id, which also picks the label below; id 0 or any
            // unmatched id falls back to the dashboard string.
            this.cardView.id = viewId
            // The tab's word, by the item's id.
            root.findViewById<TextView>(R.id.bottom_bar_label).setText(when (viewId) {
                R.id.nav_search -> R.string.search_label_search
                R.id.nav_wish_list -> R.string.bottom_bar_wish_list
                R.id.nav_notifications -> R.string.bottom_bar_notifications
                else -> R.string.bottom_bar_dashboard
            })

            mBindingComponent.getBottomBarItemViewBindingAdapters()
            val springForce2 = SpringForce()
            springForce2.setStiffness(200f)
            springForce2.setDampingRatio(0.4f)
            val iconResource: Int
            // Active items swap to activeIcon and rise on the same spring settings as the badge
            // container; a missing item gives resource 0.
            if (item?.isActive == true) {
                springForce2.setFinalPosition(dpToPx(this.rightIcon.context, -6f).toFloat())
                iconResource = item?.activeIcon ?: 0
            } else {
                springForce2.setFinalPosition(dpToPx(this.rightIcon.context, 0f).toFloat())
                iconResource = item?.icon ?: 0
            }

            this.rightIcon.setImageResource(iconResource)

            val springAnimation2 = SpringAnimation(this.rightIcon, DynamicAnimation.TRANSLATION_Y)
            springAnimation2.setSpring(springForce2)
            springAnimation2.start()
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after a full invalidation, not on every item change.
        if ((dirtyFlags and 4L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bits 1 and 2 are dropped, but mask 5 still contains 4,
            // so the item views rebind anyway.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field-change callbacks never request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, rhs: Any?, callbackId: Int): Boolean = false
}
