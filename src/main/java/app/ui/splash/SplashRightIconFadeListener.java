/*
 * When the animation it listens to ends, passes the splash binding's fourthImage and 0.4f to
 * Splash.pulseAnimation. It differs from the secondImage listener only in the image it passes.
 */
package app.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import pl.zalvelor.ui.view.Splash;

public final class SplashRightIconFadeListener extends AnimatorListenerAdapter {
    public final Splash splash;

    public SplashRightIconFadeListener(Splash splash) {
        this.splash = splash;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        ImageView imageView = this.splash.binding.fourthImage;
        Splash.pulseAnimation(imageView, 0.4f);
    }
}
