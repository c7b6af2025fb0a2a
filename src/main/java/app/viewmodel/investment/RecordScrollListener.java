/*
 * Drives a record screen's scroll effects from the scroll view's position. Each event fades the
 * top bar in and lowers the floating buttons' elevation in proportion to gallery scroll progress,
 * and shifts the gallery for a parallax effect. It also swaps the inline heart for the top bar
 * heart once the inline one passes under the bar. The shared BooleanRef topFinish records which
 * heart is showing, so each swap animation starts once per crossing. Finally it updates the
 * contact bar's visibility through ContactBarHelper.
 */
package app.viewmodel.investment;

import android.animation.ObjectAnimator;
import android.view.View;

import app.location.BezierInterpolator;
import app.util.AppHelpers;
import contact.ContactBar;
import pl.zalvelor.ui.RecordBaseFragment;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RecordScrollListener implements View.OnScrollChangeListener {

	public final RecordBaseFragment.RecordBaseBinding binding;
	public final float cardElevation;
	public final float translationZ;
	public final int backgroundColor;
	/**
	 * Mutable flag that is true while the top bar heart is shown. It is held by reference, so its
	 * value persists between scroll events.
	 */
	public final BooleanRef topFinish;
	public final RecordBaseFragment fragment;

	public RecordScrollListener(
			RecordBaseFragment.RecordBaseBinding binding,
			float cardElevation,
			float translationZ,
			int backgroundColor,
			BooleanRef topFinish,
			RecordBaseFragment recordBaseFragment
	) {
		this.binding = binding;
		this.cardElevation = cardElevation;
		this.translationZ = translationZ;
		this.backgroundColor = backgroundColor;
		this.topFinish = topFinish;
		this.fragment = recordBaseFragment;
	}

	@Override
	public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		RecordBaseFragment.RecordBaseBinding $binding = binding;
		float $cardElevation = cardElevation;
		float $translationZ = translationZ;
		int $backgroundColor = backgroundColor;
		BooleanRef $topFinish = topFinish;
		RecordBaseFragment recordBaseFragment = fragment;
		Intrinsics.checkNotNullParameter($binding, "$binding");
		Intrinsics.checkNotNullParameter($topFinish, "$topFinish");
		Intrinsics.checkNotNullParameter(recordBaseFragment, "this$0");

		// Fade in the top bar and flatten the floating buttons as the gallery scrolls away
		var currentScroll = $binding.recordScrollView.getScrollY();
		// alpha is the scroll offset divided by gallery height minus bar height, clamped to 0..1.
		// For example, a 600 px gallery, a 100 px bar and a 250 px scroll give 0.5, which halves
		// each elevation and sets the bar alpha to (int) 127.5 = 127.
		var alpha = RangesKt.coerceIn((float) currentScroll / ($binding.gallery.getHeight() - $binding.recordTopBar.getHeight()), 0f, 1f);
		$binding.back.setCardElevation($cardElevation * (1f - alpha));
		$binding.back.setTranslationZ($translationZ * (1f - alpha));
		$binding.share.setCardElevation($cardElevation * (1f - alpha));
		$binding.share.setTranslationZ($translationZ * (1f - alpha));
		$binding.heartTopCard.setCardElevation(2f * (1f - alpha));
		$binding.recordTopBar.setBackgroundColor(AppHelpers.packArgb($backgroundColor, $backgroundColor, $backgroundColor, (int) (255 * alpha)));
		// Integer division moves the gallery by half the scroll, so it trails the content; a
		// scroll of 251 gives 125.
		$binding.gallery.setTranslationY(currentScroll / 2);

		// Swap the inline heart for the top bar one once it passes under the top bar
		var topBarTop = $binding.heart.getTop() - $binding.recordTopBar.getHeight();
		// The flag makes this branch fire once per crossing rather than on every scroll event past
		// the line.
		if (currentScroll > topBarTop && !$topFinish.element) {
			$topFinish.element = true;
			$binding.heartTopCard.setVisibility(View.VISIBLE);

			ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(
					$binding.heart,
					View.TRANSLATION_Y,
					0f, -1 * AppHelpers.dpToPx(recordBaseFragment.requireContext(), recordBaseFragment.scrollThreshold)
			);
			// The inline heart slides up by scrollThreshold dp in 160 ms and is removed at the
			// end. The top heart drops in from the same offset over 360 ms.
			hideAnimator.setDuration(160);
			hideAnimator.addListener(new HideContentAnimatorListener($binding));
			hideAnimator.start();

			ObjectAnimator topAppearAnimator = ObjectAnimator.ofFloat(
					$binding.heartTop,
					View.TRANSLATION_Y,
					-1 * AppHelpers.dpToPx(recordBaseFragment.requireContext(), recordBaseFragment.scrollThreshold), 0f
			);
			topAppearAnimator.setDuration(360);
			topAppearAnimator.setInterpolator(new BezierInterpolator(0.22f, 1.74f, 0.47f, 0.84f));
			topAppearAnimator.start();
		}
		// The 10 px margin below topBarTop forms a dead band, so a scroll resting near the line
		// does not flip the hearts back and forth.
		if (currentScroll < topBarTop - 10 && $topFinish.element) {
			$topFinish.element = false;
			$binding.heart.setVisibility(View.VISIBLE);

			ObjectAnimator showAnimator = ObjectAnimator.ofFloat(
					$binding.heart,
					View.TRANSLATION_Y,
					-1 * AppHelpers.dpToPx(recordBaseFragment.requireContext(), recordBaseFragment.scrollThreshold), 0f
			);
			showAnimator.setDuration(360);
			showAnimator.setInterpolator(new BezierInterpolator(0.22f, 1.74f, 0.47f, 0.84f));
			showAnimator.start();

			ObjectAnimator topAppearAnimator = ObjectAnimator.ofFloat(
					$binding.heartTop,
					View.TRANSLATION_Y,
					0f, -1 * AppHelpers.dpToPx(recordBaseFragment.requireContext(), recordBaseFragment.scrollThreshold)
			);
			topAppearAnimator.setDuration(160);
			topAppearAnimator.start();
			// Removes the top heart card once it has slid up out of view.
			topAppearAnimator.addListener(new HideBarAnimatorListener($binding));
		}

		View contactBarRoot = $binding.contactBar.getRoot();
		Intrinsics.checkNotNullExpressionValue(contactBarRoot, "binding.contactBar.root");
		ContactBar.ContactBarHelper.updateVisibility(
				recordBaseFragment,
				$binding.recordScrollView,
				$binding.contactHolder,
				contactBarRoot
		);
	}
}
