/*
 * Shows one gallery item full screen and lets the user pinch-zoom, double-tap zoom and drag the
 * image within bounds. onCreateView fills the binding from the parcelable argument and installs a
 * touch listener that feeds a ScaleGestureDetector and, while only one finger is down, a
 * GestureDetector. Both listeners share zoomScale and isScaling with the fragment, and each ends
 * in clampImagePosition, which keeps the image offset within half of how far the scaled image
 * exceeds the view. A second finger or a double tap calls lockPager, which turns off user input on
 * the parent fragment's gallery.
 */
package pl.zalvelor.ui.gallery

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Matrix
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

import app.databinding.FrameBinding

import pl.zalvelor.R
import pl.zalvelor.model.ExampleAd
import pl.zalvelor.model.GalleryItem
import pl.zalvelor.model.GalleryUrls

@AndroidEntryPoint
class GalleryFullImageFragment : Hilt_GalleryFullImageFragment() {

	companion object {
		const val INITIAL_STATE = 0
	}

	lateinit var binding: FrameBinding
	/**
	 * Zoom factor copied to the image view's scaleX and scaleY and multiplied into getImageSize;
	 * pinching keeps it within 0.8 to 5, and a double tap sets it to 1 or 2.
	 */
	var zoomScale: Float = 1f
	/**
	 * Set when a pinch begins and cleared on the down of a double tap, so a pinch made during a
	 * double tap stops the tap's up from toggling the zoom.
	 */
	var isScaling: Boolean = false
	var pagerLocked: Boolean = false

	// The touch listener reads the lock under this name.
	var isPagerLocked: Boolean
		@JvmName("isPagerLockedAlias") get() = pagerLocked
		@JvmName("setPagerLockedAlias") set(value) {
			pagerLocked = value
		}


	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?): View {
		val localBinding = DataBindingUtil.inflate<FrameBinding>(inflater, R.layout.fragment_gallery_full_image, container, false)
		localBinding.lifecycleOwner = viewLifecycleOwner
		// A null or other GalleryItem type matches neither branch, so the title, ratio and count
		// are left unset.
		val param = requireArguments().getParcelable<GalleryItem>("GalleryFullImageFragment/EXTRA_PARAM")
		when (param) {
			is GalleryUrls -> {
				localBinding.setTitle(param.urls.extraLarge)
				// "contain" and "no-plan" get the margin dimension as ratio and a color (white for
				// "no-plan", ecru for "contain"); any other fitType clears both.
				if (param.fitType == "contain" || param.fitType == "no-plan") {
					localBinding.setRatio(requireContext().resources.getDimension(R.dimen.activity_horizontal_margin_big))
					localBinding.setCount(requireContext().getColor(if (param.fitType == "no-plan") R.color.white else R.color.ecru))
				} else {
					localBinding.setRatio(null)
					localBinding.setCount(null)
				}
			}
			is ExampleAd -> {
				localBinding.setTitle(param.dollhouse)
				localBinding.setRatio(null)
				localBinding.setCount(null)
			}
		}
		val scaleDetector = ScaleGestureDetector(requireContext(), ScaleListener())
		val gestureDetector = GestureDetector(requireContext(), GestureListener())
		binding = localBinding
		// Reset on every first finger down, so the lock on the gesture detector lasts only for the
		// current gesture.
		var multiTouch = false
		// Feeds touches to both detectors; a second finger locks the pager
		localBinding.root.setOnTouchListener { _, event ->
			when (event.actionMasked) {
				MotionEvent.ACTION_DOWN -> multiTouch = false
				MotionEvent.ACTION_POINTER_DOWN -> {
					multiTouch = true
					lockPager()
				}
			}
			// The scale detector sees every event, but the gesture detector is skipped once a
			// second finger has landed, so a pinch is not also read as a scroll or double tap.
			scaleDetector.onTouchEvent(event)
			if (!multiTouch)
				gestureDetector.onTouchEvent(event)
			true
		}
		return localBinding.root
	}


	fun lockPager() {
		if (!pagerLocked) {
			pagerLocked = true
			// Requires the parent to be a GalleryFullFragment; any other parent makes this cast
			// throw.
			val localBinding = (parentFragment as GalleryFullFragment).binding
			localBinding.gallery.isUserInputEnabled = false
		}
	}

	/**
	 * Closes the full-screen gallery, as its close button does.
	 */
	fun close() {
		findNavController().popBackStack()
	}

	/**
	 * Scroll distances are subtracted, so the image follows the finger. A move is kept only if the
	 * new offset stays inside the boundary; for example, with image width 1500 and view width 1000
	 * the boundary is 250, and x = 100 with distanceX = -50 moves to 150. The clamps below then
	 * pin x to [-250, 250], or to 0 when the image is not wider than the view.
	 */
	fun clampImagePosition(view: ImageView, distanceX: Float, distanceY: Float) {
		val size = view.getImageSize()
		val imageXBoundary = ((size.width - view.width) * 0.5f)
		val imageYBoundary = ((size.height - view.height) * 0.5f)
		if (distanceX != 0f || distanceY != 0f) {
			if (size.width > view.width) {
				when {
					(imageXBoundary > (view.x - distanceX)) && distanceX < 0 -> view.x -= distanceX
					(imageXBoundary > (-1f * (view.x - distanceX))) && distanceX > 0 -> view.x -= distanceX
				}
			}
			if (size.height > view.height) {
				when {
					(imageYBoundary > (view.y - distanceY)) && distanceY < 0 -> view.y -= distanceY
					(imageYBoundary > (-1f * (view.y - distanceY))) && distanceY > 0 -> view.y -= distanceY
				}
			}
		}
		if (size.width > view.width) {
			if (view.x > 0 && view.x > imageXBoundary) {
				view.x = imageXBoundary
			}
			if (view.x < 0 && (-1f * view.x) > imageXBoundary) {
				view.x = -1f * imageXBoundary
			}
		} else
			view.x = 0f
		if (size.height > view.height) {
			if (view.y > 0 && view.y > imageYBoundary)
				view.y = imageYBoundary
			if (view.y < 0 && ((-1f * view.y) > imageYBoundary))
				view.y = -1f * imageYBoundary
		} else
			view.y = 0f
	}

	/**
	 * Displayed size is the matrix scale times the intrinsic size times zoomScale; for example,
	 * 0.5 × 2000 × 2 gives 2000. Without a drawable it returns 1×1, so clampImagePosition centers
	 * the view.
	 */
	fun ImageView.getImageSize(): ImageSize {
		val matrix = imageMatrix
		val values = FloatArray(9)
		matrix.getValues(values)
		return if (drawable == null) {
			ImageSize(1f, 1f)
		} else {
			val scaleX = values[Matrix.MSCALE_X]
			val scaleY = values[Matrix.MSCALE_Y]
			val imageWidth = scaleX * drawable.intrinsicWidth * zoomScale
			val imageHeight = scaleY * drawable.intrinsicHeight * zoomScale
			ImageSize(imageWidth, imageHeight)
		}
	}

	data class ImageSize(val width: Float, val height: Float) {
		override fun toString(): String = "imageSize(width=$width, height=$height)"
	}

	inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

		override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
			isScaling = true
			return true
		}

		override fun onScale(detector: ScaleGestureDetector): Boolean {
			val view = binding.imageView
			val size = view.getImageSize()
			// Focus point relative to the view center, minus the current offset, as a fraction of
			// the image size. For example, a focus 100 px right of center with x = 0 and width
			// 1000 gives 0.1, and a factor of 1.1 gives distance 10, shifting x by -10 so the
			// point under the fingers stays put.
			val xPivot = ((detector.focusX - view.width * 0.5) - view.x) / size.width
			val yPivot = ((detector.focusY - view.height * 0.5) - view.y) / size.height
			var distanceX = 0f
			var distanceY = 0f
			zoomScale *= detector.scaleFactor
			// At either zoom limit no shift is computed, and only clamping applies.
			when {
				zoomScale < .8f -> {
					zoomScale = .8f
				}
				zoomScale > 5f -> {
					zoomScale = 5f
				}
				else -> {
					distanceX = (xPivot * (detector.scaleFactor - 1) * size.width).toFloat()
					distanceY = (yPivot * (detector.scaleFactor - 1) * size.height).toFloat()
				}
			}
			if (zoomScale.isNaN())
				zoomScale = 1f
			binding.imageView.scaleX = zoomScale
			binding.imageView.scaleY = zoomScale
			clampImagePosition(view, distanceX, distanceY)
			return true
		}

	}

	inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

		override fun onDoubleTap(e: MotionEvent): Boolean {
			lockPager()
			return super.onDoubleTap(e)
		}

		override fun onDown(e: MotionEvent): Boolean = true

		override fun onDoubleTapEvent(e: MotionEvent): Boolean {
			if (e.action == MotionEvent.ACTION_DOWN)
				isScaling = false
			if (e.action == MotionEvent.ACTION_UP && !isScaling) {
				// Any zoom above 1 resets to 1; otherwise, including 0.8, it zooms to 2.
				zoomScale = when {
					zoomScale > 1f -> 1f
					else -> 2f
				}
				ObjectAnimator.ofPropertyValuesHolder(binding.imageView,
						PropertyValuesHolder.ofFloat(View.SCALE_X, binding.imageView.scaleX, zoomScale),
						PropertyValuesHolder.ofFloat(View.SCALE_Y, binding.imageView.scaleY, zoomScale)
				).apply {
					duration = 120
					start()
				}
				// Clamps at once against the target zoomScale, because getImageSize reads
				// zoomScale and not the still-animating view scale.
				clampImagePosition(binding.imageView, 0f, 0f)
			}
			return super.onDoubleTapEvent(e)
		}

		override fun onScroll(
				e1: MotionEvent,
				e2: MotionEvent,
				distanceX: Float,
				distanceY: Float): Boolean {
			clampImagePosition(binding.imageView, distanceX, distanceY)
			return super.onScroll(e1, e2, distanceX, distanceY)
		}


	}

}
