/*
 * Abstract binding base shared by two slider layouts. One is built from cards with a Guideline as
 * the container, and the other from a ViewPager2 with SliderDots and a ConstraintLayout. The
 * fields are typed as ViewGroup, TextView or View so that either layout's views fit, which means
 * callers must cast to reach the concrete widget. The view model, item and lifecycle owner are all
 * held as plain Object.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation.AdItem;
import pl.zalvelor.ui.view.SliderDots;

public abstract class SliderLayoutBinding extends ViewDataBinding {
    public final ViewGroup sliderPager;
    public final TextView titleView;
    public final ViewGroup sliderDots;
    public final View sliderContainer;
    public final TextView subtitleView;
    public final TextView priceView;
    public Object mViewModel;
    public Object mItem;
    public Object mLifecycleOwner;

    // Card-based layout variant.
    public SliderLayoutBinding(Object _bindingComponent, View _root, CardView sliderPager, TextView titleView, CardView sliderDots, Guideline sliderContainer, TextView subtitleView, TextView priceView) {
        // The card variant tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        // In this variant sliderPager and sliderDots are CardViews and sliderContainer is a
        // Guideline.
        this.sliderPager = sliderPager;
        this.titleView = titleView;
        this.sliderDots = sliderDots;
        this.sliderContainer = sliderContainer;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    // Pager-based layout variant.
    public SliderLayoutBinding(Object _bindingComponent, View _root, ViewPager2 sliderPager, SliderDots sliderDots, TextView titleView, TextView subtitleView, TextView priceView, ConstraintLayout sliderContainer) {
        // The pager variant tracks three observable local fields.
        super(_bindingComponent, _root, 3);
        this.sliderPager = sliderPager;
        this.sliderDots = sliderDots;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.sliderContainer = sliderContainer;
    }
}
