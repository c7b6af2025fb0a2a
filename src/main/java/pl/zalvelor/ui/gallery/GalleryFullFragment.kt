/*
 * Shows a record's gallery full screen inside a bottom sheet dialog, one ViewPager2 page per item,
 * with a "current/total" counter. onCreateView builds the page list from the navigation arguments.
 * It keeps listed non-featured items and puts the featured one second, then rotates the list so
 * the items after the starting item come first and the starting item comes last. onViewCreated
 * stretches and locks the sheet and sets the dark window background. It also pops the screen when
 * the view model emits Empty. The dialog switches the activity to sensor orientation while
 * attached and back to sensor portrait when detached.
 */
package pl.zalvelor.ui.gallery

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GalleryFullBinding
import app.gallery.GalleryFullFragmentArgs
import app.gallery.GalleryPagerAdapter
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.model.GalleryItem
import kotlin.math.abs
import kotlin.math.max

@AndroidEntryPoint
class GalleryFullFragment : Hilt_GalleryFullFragment() {
    companion object {
        /**
         * Returns the index of the item with [id]; when that item is not listed,
         * the search continues with the id of the item right after it.
         */
        @JvmStatic
        fun indexOfItemWithId(id: String, list: List<GalleryItem>): Int {
            // A nonzero result stops the search, so the first match wins. A match at index 0 also
            // yields 0, the same value as no match. For [A, B(unlisted), C] and id B, the
            // recursion searches for C and returns 2.
            return list.foldIndexed(0) { index, result, item ->
                if (result != 0) {
                    return@foldIndexed result
                }

                if (id == item.uuid) {
                    when (item.display.isListed) {
                        true -> index
                        // When the unlisted match is the last item, the search gives 0.
                        false -> when (list.size > index + 1) {
                            true -> indexOfItemWithId(list[index + 1].uuid, list)
                            false -> 0
                        }
                    }
                } else {
                    0
                }
            }
        }
    }

    /**
     * Assigned at the end of onCreateView; updateCounter and onBottomSheetSlide read it, so they
     * must not run before that.
     */
    lateinit var binding: GalleryFullBinding
    private lateinit var behavior: BottomSheetBehavior<*>

    private val recordGalleryDataLazy = navArgs<GalleryFullFragmentArgs>()
    private val viewModelLazy: Lazy<GalleryFullViewModel> = viewModels()

    /**
     * Listed non-featured items plus the featured one; its size is the counter's total.
     */
    private var galleryItems: MutableList<GalleryItem>? = null
    /**
     * The same items in pager order, as handed to GalleryPagerAdapter.
     */
    private var adapterItems: List<GalleryItem> = emptyList()

    /**
     * Starting pager position, found from galleryItemId in adapterItems.
     */
    private var secondaryIndex: Int = 0
    /**
     * Position of firstGalleryItemId in galleryItems; it decides where the rotation splits the
     * list.
     */
    private var primaryIndex: Int = 0

    private fun updateCounter(position: Int) {
        val galleryItemsSize = galleryItems?.size ?: 0

        // Position is zero-based, so page 0 of 5 shows "1/5".
        binding.titleText.text = "${position + 1}/${galleryItemsSize}"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: GalleryFullBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_full, container, false)

        val (id, type, heart, share, media) = recordGalleryDataLazy.value.recordGalleryData

        binding.bindAll()
        binding.setViewModel(viewModelLazy.value)

        galleryItems = media.gallery.orEmpty().filter {
            it.display.isListed && !it.display.isFeatured
        }.toMutableList()

        // The featured item is inserted second, or first when galleryItems is empty.
        media.gallery.orEmpty().firstOrNull { it.display.isFeatured }
            ?.let { galleryItems?.add(minOf(1, galleryItems!!.size), it) }

        primaryIndex =
            indexOfItemWithId(recordGalleryDataLazy.value.firstGalleryItemId, galleryItems!!)
                .let {
                    // Clamped to the last index, so an empty list gives -1, which the lookups
                    // below treat as no primary item.
                    when (galleryItems.orEmpty().size - 1 < it) {
                        true -> galleryItems.orEmpty().size - 1
                        else -> it
                    }
                }

        // Items after the primary one come first, then the ones before it, then the primary one
        // (none when the gallery is empty and primaryIndex is -1).
        adapterItems = listOfNotNull(galleryItems!!.getOrNull(primaryIndex))

        adapterItems =
            galleryItems!!.subList(0, maxOf(primaryIndex, 0)) + adapterItems

        // For [A, B, C, D] with primaryIndex 1, the list goes [B], then [A, B], then [C, D, A, B].
        adapterItems =
            galleryItems!!.subList(primaryIndex + 1, galleryItems!!.size) + adapterItems

        // Looked up in adapterItems, so the result is already a pager position. Clamping by
        // galleryItems' size works because both lists hold the same items.
        secondaryIndex =
            indexOfItemWithId(recordGalleryDataLazy.value.galleryItemId, adapterItems).let {
                when (galleryItems.orEmpty().size - 1 < it) {
                    true -> galleryItems.orEmpty().size - 1
                    else -> it
                }
            }

        this.binding = binding
        this.binding.apply {
            gallery.apply {
                adapter = GalleryPagerAdapter(childFragmentManager, this@GalleryFullFragment.lifecycle, adapterItems)

                // Jumps to the start page without animation before the page callback exists.
                setCurrentItem(secondaryIndex, false)

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        updateCounter(position)
                    }
                })

                // Set again, without animation, now that the counter callback is registered.
                setCurrentItem(secondaryIndex, false)

                (children.firstOrNull { it is RecyclerView } as RecyclerView).isNestedScrollingEnabled = false
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog already exists here because a DialogFragment creates it before the view.
        val bottomSheet =
            dialog!!.findViewById<View>(R.id.design_bottom_sheet)

        behavior = (dialog as BottomSheetDialog).behavior

        // With MATCH_PARENT height and the settings below, the sheet fills the screen and cannot
        // be dragged or collapsed.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }

        // Shows the counter for the starting page right away.
        updateCounter(secondaryIndex)

        // The sheet is transparent, so the visible color is the window background set next, which
        // onBottomSheetSlide fades.
        bottomSheet.setBackgroundColor(Color.argb(0, 44, 44, 44))

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.argb(255, 44, 44, 44)))
        dialog!!.window!!.setDimAmount(0.0f)

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        // Collects only while the view is at least STARTED and restarts on each return to that
        // state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelLazy.value.events.collect { event ->
                    when (event) {
                        is GalleryFullViewModel.Event.Empty -> findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Fades the dark window background as the sheet moves from its resting offset, and hides the
     * content at any nonzero offset.
     */
    fun onBottomSheetSlide(slideOffset: Float) {
        dialog!!.window!!.setDimAmount(0.0f)

        // Divides as integers before converting: a 1001-pixel gallery gives 500.
        val halfHeight: Float = (binding.gallery.height / 2).toFloat()

        // With halfHeight 500 and slideOffset 100, the fraction is 0.8, giving background alpha
        // 204. An offset of 500 or more gives 0.
        val fraction = max((halfHeight - abs(slideOffset)) / halfHeight, 0f)

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.argb((255 * fraction).toInt(), 44, 44, 44)))

        // Exact comparison: only a fraction of exactly 1, reached at slideOffset 0, keeps the
        // content visible.
        when (fraction) {
            1.0f -> binding.rootLayout.alpha = 1.0f
            else -> binding.rootLayout.alpha = 0.0f
        }
    }

    /**
     * Same style as the dialog built in onCreateDialog.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeWithoutMargin

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogThemeWithoutMargin) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()

                // Lets the window draw behind the system bars. With the flags cleared below, the
                // container and coordinator add no padding for those bars.
                window?.let { dialogWindow ->
                    WindowCompat.setDecorFitsSystemWindows(dialogWindow, false)
                    val containerView = findViewById<View>(R.id.container)!!
                    // The insets controller picks its implementation by the running API level;
                    // the status bar icons stay light over the dark gallery.
                    WindowCompat.getInsetsController(dialogWindow, containerView).isAppearanceLightStatusBars = false
                }

                findViewById<View>(R.id.container)?.fitsSystemWindows = false
                findViewById<View>(R.id.coordinator)?.fitsSystemWindows = false

                // Applied on each attach of the dialog window, in addition to onViewCreated.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

            override fun onDetachedFromWindow() {
                super.onDetachedFromWindow()

                // Returns the activity to sensor portrait once the dialog leaves the window.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
    }
}
