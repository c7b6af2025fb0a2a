/*
 * A page indicator that shows a sliding window of maxVisible full-size dots around the selected
 * page, with a shrunken dot at each edge of the window and the rest scaled to zero. setupDots
 * builds one SliderDot per page, setViewIndex moves the selection and shifts firstVisible, and
 * updateDots turns each dot's state into a scale and a color and offsets the row by left padding.
 * Dot states are 0 hidden, 1 edge, 2 normal and 3 selected. onLayout reruns updateDots when the
 * width changes, since the offset depends on it.
 */
package pl.zalvelor.ui.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.databinding.EmptyStateBinding;

import java.util.ArrayList;
import java.util.Iterator;

import pl.zalvelor.R;

import app.util.AppHelpers;

import viewsupport.DotsPaddingUpdateListener;

import kotlin.jvm.internal.Intrinsics;

public final class SliderDots extends LinearLayout implements LifecycleOwner {
    public static final int INITIAL_STATE;
    public final LifecycleRegistry lifecycleRegistry;
    public final SliderDotsData dotsData;
    public EmptyStateBinding binding;
    public int width;
    public int lastWidth;
    public int visibleDots;
    public int maxVisible;
    /**
     * Index of the first full-size dot in the window; the dots at firstVisible - 1 and
     * firstVisible + maxVisible are drawn as edge dots.
     */
    public int firstVisible;
    /**
     * Zero-based, while setViewIndex receives a one-based index.
     */
    public int selectedIndex;
    public int dotCount;

    /**
     * Number of dot steps by which the first visible dot sits left of the view's horizontal
     * middle.
     */
    public float spacingFactor;

    public ArrayList<SliderDot> dots = new ArrayList<SliderDot>();

    static {
        INITIAL_STATE = 0;
    }

    public SliderDots(Context context,AttributeSet attributeSet) {
        super(context,attributeSet,0);
        this.maxVisible= 4;
        this.spacingFactor= 2.5F;
        this.lifecycleRegistry= new LifecycleRegistry(this);
        Intrinsics.checkNotNullParameter(context,"context");

        EmptyStateBinding inflated = (EmptyStateBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_slider_dots, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
        this.dotsData= new SliderDotsData(context);

    }

    /**
     * With fewer than 2 dots the container is only emptied, so the indicator shows nothing.
     * selectedIndex and firstVisible keep their earlier values, so a selected index beyond the new
     * count leaves no dot in state 3.
     */
    public final void setupDots(int dots) {
        this.dotCount= dots;
        this.binding.container.removeAllViews();
        this.dots.clear();
        int it= this.dotCount;
        if (it >= 2) {
            int i= 0;

            for(int count= this.dotCount; i < count; ++i) {
                Context d= this.getContext();
                Intrinsics.checkNotNullExpressionValue(d,"context");
                SliderDot dot= new SliderDot(d, this.dotsData);
                this.binding.container.addView(dot, this.dotsData.dotSize, this.dotsData.dotSize);
                AppHelpers.setMargins(dot, this.dotsData.dotMargin, null, this.dotsData.dotMargin, null);
                if (i == this.selectedIndex) {
                    dot.setState(3);
                }
                this.dots.add(dot);

            }
            this.updateDots(true);
        }

    }

    public final void setViewIndex(int index) {
        // Converts the one-based index; calls with the current index or with one outside 0 to
        // dotCount - 1 are ignored.
        index += -1;
        if (this.selectedIndex != index && index >= 0 && index < this.dotCount && index < this.dots.size()) {
            // Jumps of more than one dot are applied without animation.
            boolean immediate= Math.abs(index - this.selectedIndex) > 1;
            if (this.selectedIndex < this.dots.size()) {
                ((SliderDot)this.dots.get(this.selectedIndex)).setState(2);
            }
            this.selectedIndex= index;
            index = this.selectedIndex;
            ((SliderDot)this.dots.get(index)).setState(3);
            index = this.selectedIndex;
            // Moving left keeps the selection in the window's second slot: with firstVisible 3,
            // selecting 3 sets firstVisible to 2.
            if (index < this.firstVisible + 1) {
                this.firstVisible= index - 1;
            }

            index=this.selectedIndex;
            // Moving right keeps it in the third slot: with maxVisible 4 and firstVisible 0,
            // selecting 3 gives 3 >= 3, so firstVisible becomes 3 - 4 + 2 = 1.
            if (index >= this.firstVisible + this.maxVisible - 1) {
                this.firstVisible= index - this.maxVisible + 2;
            }

            // Clamps the window to the end of the row: with 5 dots and firstVisible 2, 2 + 4 > 5
            // gives firstVisible 1.
            if (this.firstVisible + this.maxVisible > this.dotCount) {
                this.firstVisible= this.dotCount - this.maxVisible;
            }

            // Covers rows shorter than maxVisible and selecting index 0, where the steps above go
            // negative.
            if (this.firstVisible < 0) {
                this.firstVisible= 0;
            }

            this.updateDots(immediate);

        }
    }

    public final void setVisibleDots(int visibleDots) {
        this.visibleDots= visibleDots;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = right - left;
        // Only a changed width triggers an update, so the padding change made by updateDots, which
        // requests another layout, does not loop.
        if (lastWidth!=width) {
            this.lastWidth=width;
            this.updateDots(true);
        }


    }

    // Updates dot states, sizes and colors, and shifts the row so the visible window stays centered.
    // With immediate set, values are applied at once instead of being animated.
    public final void updateDots(boolean immediate) {
        int index;
        int visible;
        SliderDot sd;
        int GREY;
        float scale;
        int LIGHTENED;
        float offset;
        int prev;

        if (this.dotCount >= 2) {
            // The selected dot is skipped below, so this counts only the visible dots that are not
            // selected.
            this.visibleDots = 0;
            index = 0;
            Iterator iterator = this.dots.iterator();

            while (iterator.hasNext()) {
                visible = index++;
                sd = (SliderDot)iterator.next();
                if (sd.getState() != 3) {
                    // The range runs from firstVisible - 1 to firstVisible + maxVisible inclusive,
                    // so up to maxVisible + 2 dots are shown.
                    if (visible >= this.firstVisible - 1 && visible <= this.firstVisible + this.maxVisible) {
                        if (visible == this.firstVisible - 1 || visible == this.firstVisible + this.maxVisible) {
                            sd.setState(1);
                        } else {
                            sd.setState(2);
                        }
                        ++this.visibleDots;
                    } else {
                        sd.setState(0);
                    }
                }

                GREY = Color.argb(255, 215, 215, 215);
                switch (sd.state) {
                    case 1:
                        scale = 0.75F;
                        break;
                    case 2:
                        scale = 1.0F;
                        break;
                    case 3:
                        GREY = Color.argb(255, 255, 255, 255);
                        scale = 1.0F;
                        break;
                    case 0:
                    default:
                        // Scale 0 hides a dot while it keeps its slot in the row, so the spacing
                        // of the other dots does not change.
                        scale = 0.0F;
                }

                if (immediate) {
                    sd.setCardBackgroundColor(GREY);
                    sd.setScaleX(scale);
                    sd.setScaleY(scale);
                } else {
                    PropertyValuesHolder pv1 = PropertyValuesHolder.ofFloat(FrameLayout.SCALE_X, sd.getScaleX(), scale);
                    // Both holders start from scaleX; updateDots sets scaleX and scaleY together,
                    // so they hold the same value.
                    PropertyValuesHolder pv2 = PropertyValuesHolder.ofFloat(FrameLayout.SCALE_Y, sd.getScaleX(), scale);
                    LIGHTENED = sd.getCardBackgroundColor().getDefaultColor();
                    // Animators start only for values that differ, so unchanged dots get no
                    // animation.
                    if (sd.getScaleX() != scale) {
                        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(sd, pv1, pv2);
                        oa.setDuration(180);
                        oa.start();
                    }

                    if (LIGHTENED != GREY) {
                        ObjectAnimator oa2 = ObjectAnimator.ofArgb(sd,
                                "cardBackgroundColor", LIGHTENED, GREY);
                        oa2.setDuration(180);
                        oa2.start();
                    }
                }

            }

            float step = this.dotsData.dotStep;
            // Places dot firstVisible 2.5 steps left of the middle: width 400, step 26 and
            // firstVisible 2 give 200 - 52 - 65 = 83 px of left padding.
            offset = (float)this.width * 0.5F - this.firstVisible * step - this.spacingFactor * step;

            // When every dot fits in the window the offset is applied at once; only a row that
            // scrolls animates its shift.
            if (this.dotCount > this.maxVisible) {

                if (immediate) {
                    this.binding.container.setPadding((int) offset, 0, 0, 0);
                } else {
                    prev = this.binding.container.getPaddingLeft();
                    // Animates from the current padding, with each frame handed to
                    // DotsPaddingUpdateListener.
                    ValueAnimator va = ValueAnimator.ofInt(prev, (int) offset);
                    va.addUpdateListener(new DotsPaddingUpdateListener(this));
                    va.setDuration(180);
                    va.start();
                }
            } else {
                this.binding.container.setPadding((int) offset, 0, 0, 0);
            }
        }


    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    public static final class SliderDot extends CardView {
        public int state;
        public SliderDot(Context context,SliderDotsData dotsData) {
            super(context,null);
            Intrinsics.checkNotNullParameter(dotsData,"sliderDotsData");
            this.state= 2;
            // A 4 dp radius on the 8 dp dot from SliderDotsData makes the card round.
            this.setRadius(AppHelpers.dpToPx(context, (float)4));
            this.setCardBackgroundColor(Color.argb(255, 215, 215, 215));
            this.setElevation((float)0);
        }

        public final int getState() {
            return this.state;
        }

        /**
         * Only records the state; size and color follow on the next updateDots.
         */
        public final void setState(int state) {
            this.state = state;
        }
    }

    public static final class SliderDotsData {
        public final int dotSize;
        public final float dotStep;
        public final int dotMargin;
        public SliderDotsData(Context context) {
            Intrinsics.checkNotNullParameter(context,"context");
            this.dotSize = (int) AppHelpers.dpToPx(context, 8.0F);
            AppHelpers.dpToPx(context, 4.0F);
            // 13 dp equals the 8 dp dot plus its two 2.5 dp margins, the distance from one dot to
            // the next.
            this.dotStep = AppHelpers.dpToPx(context, 13.0F);
            this.dotMargin = (int) AppHelpers.dpToPx(context, 2.5F);
        }
    }


    public final LifecycleRegistry getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    public final SliderDotsData getSliderDotsData() {
        return dotsData;
    }

    public final int getVisibleDots() {
        return visibleDots;
    }

}
