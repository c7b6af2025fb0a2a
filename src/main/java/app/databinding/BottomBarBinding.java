/*
 * Base binding for a bottom bar layout. It holds final references to a container, a title text, a
 * subtitle text and left and right icons. It also has public item and view model variables that a
 * concrete subclass fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bottombar.state.BottomBarItem;
import pl.zalvelor.ui.bottomBar.BottomBarViewModel;

public abstract class BottomBarBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final ImageView leftIcon;
   public BottomBarItem item;
   public final ImageView rightIcon;
   public final TextView subtitleText;
   public final TextView titleText;
   public BottomBarViewModel viewModel;

   public BottomBarBinding(Object bindingComponent, View root, FrameLayout container, TextView titleText, TextView subtitleText, ImageView leftIcon, ImageView rightIcon) {
      // Zero local observer slots are requested, so this base watches nothing itself.
      super(bindingComponent, root, 0);
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
   }
}
