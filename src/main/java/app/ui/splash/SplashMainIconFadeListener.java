/*
 * When the animation it listens to ends, passes the splash binding's thirdImage and 1.0f to
 * Splash.pulseAnimation. It is the only listener shown here that passes 1.0f rather than 0.4f.
 */
package app.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import pl.zalvelor.ui.view.Splash;

public final class SplashMainIconFadeListener extends AnimatorListenerAdapter {
    public final Splash splash;

    public SplashMainIconFadeListener(Splash splash) {
        this.splash = splash;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        ImageView imageView = this.splash.binding.thirdImage;
        Splash.pulseAnimation(imageView, 1.0f);
    }
}
