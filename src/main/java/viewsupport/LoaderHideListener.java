package viewsupport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import pl.zalvelor.ui.view.CustomLoader;

/**
 * Ends a loader fade: the loader becomes visible or gone as the fade asked, once the animator has
 * finished.
 */
public final class LoaderHideListener extends AnimatorListenerAdapter {
    public final CustomLoader loader;
    public final boolean visible;

    public LoaderHideListener(CustomLoader loader, boolean visible) {
        this.loader = loader;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        loader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
