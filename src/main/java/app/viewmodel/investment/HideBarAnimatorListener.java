/*
 * Animator callback that removes the top bar heart card from the layout once its slide-out
 * animation ends. The scroll listener attaches it to the animator that moves the top heart up, so
 * the card stays drawn while it slides and leaves the layout only afterwards.
 */
package app.viewmodel.investment;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import pl.zalvelor.ui.RecordBaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HideBarAnimatorListener implements Animator.AnimatorListener {
	public final RecordBaseFragment.RecordBaseBinding binding;

	public HideBarAnimatorListener(RecordBaseFragment.RecordBaseBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onAnimationStart(@NonNull Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
	}

	@Override
	public void onAnimationEnd(@NonNull Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
		// Animator also calls onAnimationEnd after a cancel, so the card is removed in that case
		// too.
		binding.heartTopCard.setVisibility(View.GONE);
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
