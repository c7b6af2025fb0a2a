/*
 * Slides a bar with a gradient in and out as the user scrolls. ContactBarHelper uses the keyboard
 * state and scroll position to decide whether to call showBar or hideBar. Its show and hide
 * methods move the view between translation 0 and an offset taken from a dimension resource,
 * either at once or with a 100 ms animation.
 */
package contact;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;

public interface ContactBar {
    boolean isKeyboardOpen();

    boolean isBarVisible();

    void showBar(View view, boolean gradientOnly);

    void hideBar(View view, boolean gradientOnly);

    void setGradientVisible(boolean visible);

    final class ContactBarHelper {
        public static void updateVisibility(ContactBar bar, NestedScrollView scrollView, ViewGroup contactHolder, View view) {
            Intrinsics.checkNotNullParameter(scrollView, "scrollView");
            Intrinsics.checkNotNullParameter(contactHolder, "contactHolder");
            if(bar.isKeyboardOpen()){
                bar.showBar(view, true);
            }else{
                int scrollY = scrollView.getScrollY();
                Rect rect = new Rect();
                scrollView.getWindowVisibleDisplayFrame(rect);
                // Bottom of the visible area in scroll coordinates, less twice the bar height. For
                // example, scrollY 120, frame bottom 1800 and height 100 give 1720, so a holder
                // top of 2000 can take the hide branch and a top of 1500 the show branch.
                int visibleBottom = scrollY + rect.bottom - view.getHeight() * 2;
                // With scrollY at 50 or less the hide branch is never taken.
                if(scrollY > 50 && visibleBottom < contactHolder.getTop() && !bar.isBarVisible()){
                    bar.hideBar(view, false);
                }else if(visibleBottom >= contactHolder.getTop() && bar.isBarVisible()){
                    bar.showBar(view, false);
                }
            }
        }

        public static void hide(ContactBar bar, View view, boolean gradientOnly) {
            bar.setGradientVisible(false);
            float translationY = view.getResources().getDimension(R.dimen.contact_bar_gradient_default_height);
            if (gradientOnly) {
                view.setTranslationY(translationY);
            } else {
                view.animate().translationY(translationY).setDuration(100L);
            }
        }

        public static void show(ContactBar bar, View view, boolean gradientOnly) {
            bar.setGradientVisible(true);
            if (gradientOnly) {
                view.setTranslationY(0.0F);
            } else {
                view.animate().translationY(0.0F).setDuration(100L);
            }

        }
    }
}
