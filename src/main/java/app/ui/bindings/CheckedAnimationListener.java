/*
 * Plays a short scale animation on a compound button when the user checks it.
 */
package app.ui.bindings;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.CompoundButton;

import app.location.BezierInterpolator;
import app.util.AppHelpers;

public final class CheckedAnimationListener implements CompoundButton.OnCheckedChangeListener {

    public CheckedAnimationListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Requiring isPressed skips checks set from code while the button is not pressed, and
        // unchecking never animates.
        if (isChecked && view.isPressed()) {
            // Each axis animates from the value AppHelpers.dpToPx returns for 0.18 back to the
            // normal scale of 1, over 300 ms.
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1 * AppHelpers.dpToPx(view.getContext(), 0.18f), 1.0F);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1 * AppHelpers.dpToPx(view.getContext(), 0.18f), 1.0F);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{scaleY, scaleX});
            animator.setDuration(300L);
            animator.setInterpolator(new BezierInterpolator(0.7F, 2.95F, 0.4F, 0.2F));
            animator.start();
        }

    }
}
