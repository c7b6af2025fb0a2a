package t2;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

/**
 * R8-merged Runnable lambdas picked by kind. Kind 6 (LoaderAnimationCallback): restarts the
 * loader's animated drawable when a run has ended, so the loader animation loops.
 */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                ((AnimatedVectorDrawable) (Drawable) target).start();
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
