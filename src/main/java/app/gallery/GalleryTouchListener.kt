/*
 * Handles touches on a full-screen gallery image. Each event goes first to the scale and pan
 * detectors, then one branch runs. A second finger locks the pager. A press stores its y in the
 * `yDown` ref shared with the creator. At normal zoom, a move drags the view up or down. On
 * release, a zoomed-out image is restored and the pager unlocked. The view then either snaps back
 * or slides out and closes the fragment.
 */
package app.gallery

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout

import kotlin.jvm.internal.Ref

import pl.zalvelor.ui.gallery.GalleryFullFragment
import pl.zalvelor.ui.gallery.GalleryFullImageFragment

/**
 * `yDown` is a mutable ref, so the press position persists between calls and is visible to whoever
 * created it.
 */
class GalleryTouchListener(
    private val scaleGestureDetector: ScaleGestureDetector,
    private val panGestureDetector: GestureDetector,
    private val fragment: GalleryFullImageFragment,
    private val yDown: Ref.FloatRef,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        panGestureDetector.onTouchEvent(event)
        when {
            // This is tested first, so a pinch never reaches the drag branch and cannot swipe the
            // pager.
            event.pointerCount > 1 -> fragment.lockPager()
            event.actionMasked == MotionEvent.ACTION_UP -> {
                // Zoomed back out: let the pager swipe again and animate the image to its normal size
                if (fragment.isPagerLocked && fragment.zoomScale <= 1f) {
                    fragment.isPagerLocked = false
                    (fragment.parentFragment as GalleryFullFragment).binding.gallery.isUserInputEnabled = true
                    // Resetting the scale to exactly 1 lets the move branch drag the view again.
                    fragment.zoomScale = 1f
                    val image = fragment.binding.imageView
                    ObjectAnimator.ofPropertyValuesHolder(
                            image,
                            PropertyValuesHolder.ofFloat(FrameLayout.SCALE_X, image.scaleX, 1f),
                            PropertyValuesHolder.ofFloat(FrameLayout.SCALE_Y, fragment.binding.imageView.scaleY, 1f)
                    ).setDuration(180).start()
                }
                with (fragment.parentFragment as GalleryFullFragment) {
                    val y = Math.abs(view.y)
                    val screenPos = (binding.gallery.height / 2).toFloat()
                    // Worked example: a gallery 1000 px tall gives screenPos 500. A drag of 150 px
                    // gives alpha 0.7 and snaps back. A drag of 300 px gives 0.4 and closes. Drags
                    // past 500 px clamp to 0.
                    val alpha = Math.max((screenPos - y) / screenPos, 0f)

                    // Snap back when dragged only a little, otherwise slide out and close
                    if (alpha > 0.5f) {
                        onBottomSheetSlide(0f)
                        view
                                .animate()
                                .y(0f)
                                .setDuration(200)
                    } else {
                        // The view slides on to twice its offset, in the same direction, while
                        // fading out.
                        onBottomSheetSlide(view.y * 2)
                        view
                                .animate()
                                .y(view.y * 2)
                                .setDuration(100)
                                .alpha(0f)
                                .withEndAction(fragment::close)
                    }.start()
                }
            }
            event.actionMasked == MotionEvent.ACTION_DOWN -> yDown.element = event.y
            // Only an unzoomed image is dragged vertically; a zoomed image is left to the pan
            // detector.
            event.actionMasked == MotionEvent.ACTION_MOVE && fragment.zoomScale == 1f -> {
                val y = event.y - yDown.element
                // A 20 px threshold keeps small jitters from moving the view or locking the pager.
                if (Math.abs(y) > 20f) {
                    with(fragment.parentFragment as GalleryFullFragment) {
                        onBottomSheetSlide(view.y + y)
                    }
                    fragment.lockPager()
                    view.y += y
                }
            }
        }
        // Every event is consumed, so the whole gesture keeps coming to this listener.
        view.performClick()
        return true
    }

}
