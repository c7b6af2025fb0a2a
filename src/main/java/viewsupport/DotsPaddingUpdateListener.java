package viewsupport;

import android.animation.ValueAnimator;

import pl.zalvelor.ui.view.SliderDots;

/**
 * Applies each animated value as the left padding of the dots row, so the visible window of dots
 * slides to its new place.
 */
public final class DotsPaddingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SliderDots sliderDots;

    public DotsPaddingUpdateListener(SliderDots sliderDots) {
        this.sliderDots = sliderDots;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int left = (Integer) animation.getAnimatedValue();
        sliderDots.binding.container.setPadding(left, 0, 0, 0);
    }
}
