/*
 * A loading indicator view that inflates view_custom_loader into itself and drives the animated
 * vector drawable shown in loaderImage. setAnimating switches the root's alpha at once and starts
 * or stops the drawable, while animateVisibility fades the root over 180 ms and leaves the end of
 * a fade-out to LoaderHideListener. Each start registers a new LoaderAnimationCallback, and only
 * setAnimating(false) clears them. The drawable must be an AnimatedVectorDrawable for the casts in
 * the animation methods to hold.
 */
package pl.zalvelor.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageBaseBinding;

import pl.zalvelor.R;

import app.util.AppHelpers;

import app.ui.splash.LoaderAnimationCallback;
import viewsupport.LoaderHideListener;

import kotlin.jvm.internal.Intrinsics;

public final class CustomLoader extends ConstraintLayout {
    public final ImageBaseBinding binding;

    public CustomLoader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // binding holds its views.
        ImageBaseBinding inflated = (ImageBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_custom_loader, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
    }

    /**
     * Sets the image height to 8 dp passed through AppHelpers.dpToPx and truncated to int, so a
     * result of 16.7 becomes 16.
     */
    public final void applyImageHeight() {
        View view = this.binding.loaderImage;
        Intrinsics.checkNotNullExpressionValue(view, "_binding.loaderImage");
        Number heightDp = 8.0F;
        Integer height;
        if (heightDp != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            height = (int) AppHelpers.dpToPx(context, heightDp.floatValue());
        } else {
            height = null;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without existing layout params a 0 by 0 set is made and only its height is replaced, so
        // the width stays 0.
        if(lp == null)
            lp = new ViewGroup.LayoutParams(0, 0);
        if(height != null)
            lp.height = height.intValue();
        view.setLayoutParams(lp);
    }

    /**
     * Turning the loader on makes the root fully opaque and starts the drawable. Turning it off hides the root,
     * then stops and resets the drawable so the next start begins from the first frame. A null
     * drawable is skipped, and any other drawable type fails the cast.
     */
    public final void setAnimating(boolean animating) {
        if (animating) {
            this.binding.getRoot().setAlpha((float) 1);
            AnimatedVectorDrawable avd = (AnimatedVectorDrawable) this.binding.loaderImage.getDrawable();
            if (avd != null) {
                avd.registerAnimationCallback(new LoaderAnimationCallback(this));
            }

            if (avd != null) {
                avd.start();
            }

        } else {
            this.binding.getRoot().setAlpha((float) 0);
            AnimatedVectorDrawable avd = (AnimatedVectorDrawable) this.binding.loaderImage.getDrawable();
            if (avd != null) {
                // Removes the callbacks added by earlier starts, both here and in
                // animateVisibility, so they do not build up across show and hide cycles.
                avd.clearAnimationCallbacks();
                avd.stop();
                avd.reset();
            }
        }

    }


    public final void setLoaderForeground(int color) {
        this.binding.loaderImage.setColorFilter(color);
    }

    /**
     * Fades the root over 180 ms in either direction. Showing sets visibility to VISIBLE (0) first so the
     * fade-in can be seen. Hiding leaves the final state to LoaderHideListener.
     */
    public final void animateVisibility(boolean visible) {
        int EVENT_LOOP_DELAY= 180;
        if (visible) {
            this.setVisibility(0);
            // Animating from the current alpha instead of 0 lets a fade-in that interrupts a
            // fade-out continue without a jump.
            ObjectAnimator oa = ObjectAnimator.ofFloat(this.binding.getRoot(), "alpha", this.binding.getRoot().getAlpha(), 1.0F);
            oa.setDuration(EVENT_LOOP_DELAY);
            oa.start();

            AnimatedVectorDrawable avd = (AnimatedVectorDrawable) this.binding.loaderImage.getDrawable();

            if (avd != null)
                avd.registerAnimationCallback(new LoaderAnimationCallback(this));

            if (avd != null)
                avd.start();

        } else {
            ObjectAnimator oa = ObjectAnimator.ofFloat(this.binding.getRoot(), "alpha", this.binding.getRoot().getAlpha(), 0.0F);
            oa.setDuration(EVENT_LOOP_DELAY);
            oa.start();

            // The listener is added after start() but still gets the end event, which arrives on a
            // later frame once the 180 ms have passed.
            oa.addListener(new LoaderHideListener(this, false));
            // The result is not used.
            this.getParent();
        }

    }

    public final void setLoaderBackground(int color) {
        this.binding.getRoot().setBackgroundColor(color);
    }

    public final void setLoaderImage(Drawable im) {
        Intrinsics.checkNotNullParameter(im,"im");
        // The cast rejects any drawable that is not an AnimatedVectorDrawable with a
        // ClassCastException, which keeps the later casts of loaderImage's drawable valid.
        AnimatedVectorDrawable avd = (AnimatedVectorDrawable) im;
        this.binding.loaderImage.setImageDrawable(avd);
    }
}
