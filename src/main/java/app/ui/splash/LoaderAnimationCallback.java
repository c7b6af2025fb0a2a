/*
 * When the loader's drawable animation ends, posts a LoaderRestartRunnable built from 6 and that
 * drawable onto the loader's message queue. STATE_IDLE is not read here.
 */
package app.ui.splash;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import pl.zalvelor.ui.view.CustomLoader;

public final class LoaderAnimationCallback extends Animatable2.AnimationCallback {
    public final CustomLoader loader;

    public static final int STATE_IDLE = 0;

    public LoaderAnimationCallback(CustomLoader loader) {
        this.loader = loader;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        this.loader.post(new LoaderRestartRunnable(6, drawable));
    }
}
