/*
 * Abstract binding base shared by three layouts with similar parts. Each constructor stores a
 * different set of views into the same loosely typed fields and passes its own observable-field
 * count (0, 2 or 3) to ViewDataBinding. The viewModel, item and data variables are declared here
 * for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.navigation.AdItem;
import pl.zalvelor.ui.view.SliderDots;

public abstract class SliderBinding extends ViewDataBinding {
    public final CardView cardView;
    /**
     * An ImageView, TextView or SliderDots, depending on which constructor ran.
     */
    public final View dotsView;
    public final TextView priceView;
    public final ViewGroup contentLayout;
    /**
     * A CardView, RecyclerView or ViewPager2, depending on the constructor; check the actual type
     * before casting.
     */
    public final ViewGroup pagerView;
    public final View footer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    public AdItem viewModel;
    public Object item;
    public Object data;

    /**
     * Card layout with no observable fields: the second CardView becomes pagerView, the
     * RecyclerView contentLayout and the MaterialButton footer.
     */
    public SliderBinding(Object obj, View view, CardView cardView2, TextView textView, TextView textView2, CardView cardView3, ImageView imageView, TextView textView3, RecyclerView recyclerView, MaterialButton materialButton, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.cardView = cardView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.pagerView = cardView3;
        this.dotsView = imageView;
        this.priceView = textView3;
        this.contentLayout = recyclerView;
        this.footer = materialButton;
        this.rootLayout = constraintLayout;
    }

    /**
     * List layout observing two fields: the RecyclerView becomes pagerView, a TextView dotsView,
     * and root, content and footer are ConstraintLayouts.
     */
    public SliderBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cardView1) {
        super(obj, view, 2);
        this.pagerView = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.dotsView = textView4;
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.footer = constraintLayout3;
        this.cardView = cardView1;
    }

    /**
     * Pager layout observing three fields: ViewPager2 becomes pagerView, SliderDots dotsView, and
     * a LinearLayout the footer.
     */
    public SliderBinding(Object obj, View view, TextView textView, ViewPager2 viewPager22, SliderDots sliderDots, ConstraintLayout constraintLayout, LinearLayout linearLayout, CardView cardView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout2) {
        super(obj, view, 3);
        this.titleView = textView;
        this.pagerView = viewPager22;
        this.dotsView = sliderDots;
        this.rootLayout = constraintLayout;
        this.footer = linearLayout;
        this.cardView = cardView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.contentLayout = constraintLayout2;
    }
}
