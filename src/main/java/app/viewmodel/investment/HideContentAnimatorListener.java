/*
 * Animator callback that removes the inline heart from the layout once the animator sliding it
 * upward ends. The scroll listener attaches it so the heart stays visible during the motion and is
 * taken out of layout only afterwards.
 */
package app.viewmodel.investment;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import pl.zalvelor.ui.RecordBaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HideContentAnimatorListener implements Animator.AnimatorListener {
	public final RecordBaseFragment.RecordBaseBinding binding;

	public HideContentAnimatorListener(RecordBaseFragment.RecordBaseBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onAnimationStart(@NonNull Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
	}

	@Override
	public void onAnimationEnd(@NonNull Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
		// Animator also calls onAnimationEnd after a cancel, so a cancelled slide still leaves the
		// heart gone.
		binding.heart.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationCancel(@NonNull Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
	}

	@Override
	public void onAnimationRepeat(@NonNull Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
	}
}
