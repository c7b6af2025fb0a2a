/*
 * Binding adapters for the gallery pager and its dots. bindGallery keeps one page callback per
 * pager that reports each settled page to GalleryViewState, while setCurrentPage moves the pager
 * without animation and bindDotIndex passes the index on to SliderDots.
 */
package app.ui.bindings

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.viewmodel.investment.GalleryViewState
import pl.zalvelor.R
import pl.zalvelor.ui.view.SliderDots

class ViewPagerBindingAdapters {
    companion object {
        @BindingAdapter("galleryItems")
        @JvmStatic
        fun bindGallery(viewPager: ViewPager2, galleryViewState: GalleryViewState) {
            (viewPager.getTag(R.id.gallery_page_callback) as? ViewPager2.OnPageChangeCallback)?.let { viewPager.unregisterOnPageChangeCallback(it) }
            // A callback from an earlier binding is unregistered first, found through the tag set
            // below, so rebinding leaves one.
            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // Past either end of the items, continue from the opposite end
                        var itemIndex = viewPager.getCurrentItem()
                        // With a visibleCount of 5, settling on page 0 selects 5, settling on page
                        // 6 selects 1, and pages 1 to 5 select themselves; a null count throws at
                        // the cast.
                        if (itemIndex < 1) {
                            itemIndex = galleryViewState.visibleCount.value as Int
                        }
                        galleryViewState.selectIndex(
                            if (itemIndex <= (galleryViewState.visibleCount.value as Int)) itemIndex else 1
                        )
                    }
                }
            }
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            viewPager.setTag(R.id.gallery_page_callback, pageChangeCallback)

            // An index still at 0 with more than one item moves to 1, at once when attached or
            // else at the first attach, after which the listener removes itself.
            if (viewPager.isAttachedToWindow) {
                if (galleryViewState.indexState.value == 0 && (galleryViewState.visibleCount.value as Int) > 1) {
                    galleryViewState.selectIndex(1)
                }
            } else {
                viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        viewPager.removeOnAttachStateChangeListener(this)
                        if (galleryViewState.indexState.value == 0 && (galleryViewState.visibleCount.value as Int) > 1) {
                            galleryViewState.selectIndex(1)
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }

            // The first child must be the pager's inner RecyclerView; its layout manager gets its
            // own state saved and restored straight away.
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            recyclerView.layoutManager?.onRestoreInstanceState(recyclerView.layoutManager?.onSaveInstanceState())
        }

        @BindingAdapter("dotsIndex")
        @JvmStatic
        fun bindDotIndex(sliderDots: SliderDots, count: Int) {
            sliderDots.setViewIndex(count)
        }

        @BindingAdapter("viewPagerPage")
        @JvmStatic
        fun setCurrentPage(viewPager: ViewPager2, currentPage: Int) {
            viewPager.setCurrentItem(currentPage, false)
        }
    }
}
