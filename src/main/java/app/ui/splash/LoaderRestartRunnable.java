package app.ui.splash;

import android.graphics.drawable.AnimatedVectorDrawable;

/**
 * R8-merged Runnable lambdas picked by kind. Kind 6 (LoaderAnimationCallback): restarts the
 * loader's animated drawable when a run has ended, so the loader animation loops.
 */
public final class LoaderRestartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LoaderRestartRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                ((AnimatedVectorDrawable) target).start();
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
