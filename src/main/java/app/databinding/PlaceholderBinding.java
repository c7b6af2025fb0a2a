/*
 * Abstract binding with untyped header and footer holders and no observed fields. One constructor
 * stores the given views; the other leaves both fields null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
   public Object footerView;
   public Object headerView;
   public androidx.lifecycle.ViewModel mLifecycleOwner;
   public Object mPlaceholderValue;

   public PlaceholderBinding(Object bindingComponent, View root, TextView header, View footer) {
      super(bindingComponent, root, 0);
      this.headerView = header;
      this.footerView = footer;
   }

   public PlaceholderBinding(View root, Object bindingComponent) {
      super(bindingComponent, root, 0);
   }
}
