/*
 * When the animation it listens to ends, sets the splash view's visibility to 8, which is
 * View.GONE, so the view is hidden and takes no layout space.
 */
package app.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import pl.zalvelor.ui.view.Splash;

public final class SplashHideListener extends AnimatorListenerAdapter {
    public final Splash splash;

    public SplashHideListener(Splash splash) {
        this.splash = splash;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.splash.setVisibility(8);
    }
}
