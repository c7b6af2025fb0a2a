/*
 * Abstract data-binding base exposing a public ToggleState field and registering one observable
 * slot with its ViewDataBinding superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.navigation.ToggleState;

public abstract class AbstractTermsBinding extends ViewDataBinding {

  public ToggleState termsList;

  public AbstractTermsBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 1);
  }
}
