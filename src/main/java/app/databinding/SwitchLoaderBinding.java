/*
 * Base binding that groups a Material button, a custom loader, a recycler view and a Material
 * switch. They are driven by a notifications view model that a concrete subclass receives through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.notifications.NotificationsViewModel;
import pl.zalvelor.ui.view.CustomLoader;

public abstract class SwitchLoaderBinding extends ViewDataBinding {
   public static final int NONE;
   public final MaterialButton button;
   public final CustomLoader loader;
   public final RecyclerView recyclerView;
   public final SwitchMaterial switchView;
   public NotificationsViewModel viewModel;

   static {
      NONE = 0;
   }

   public SwitchLoaderBinding(Object bindingComponent, View root, MaterialButton button, CustomLoader loader, RecyclerView recyclerView, SwitchMaterial switchView) {
      // Reserves four local observer slots, so a subclass can watch up to four observable values
      // at once.
      super(bindingComponent, root, 4);
      this.button = button;
      this.loader = loader;
      this.recyclerView = recyclerView;
      this.switchView = switchView;
   }

   public abstract void setViewModel(NotificationsViewModel viewModel);
}
