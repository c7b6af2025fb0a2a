/*
 * Binds a layout whose root ConstraintLayout holds one ImageView. The binding has no variables and
 * observes no fields, so running the bindings only clears the dirty flag. Its real work is mapping
 * the two views and registering itself on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AgentsImageBinding extends ContainerBaseBinding
{
  /**
   * Sends the image view id to slot 1 of the array that mapBindings fills; slot 0 is always the
   * root.
   */
  public static final SparseIntArray viewIndexMap=new SparseIntArray();
  
  public long dirtyFlags=-1;
  
  static
  {
    viewIndexMap.put(pl.zalvelor.R.id.imageView_agents,1);
  }
  
  public AgentsImageBinding(DataBindingComponent bindingComponent,View view)
  {
    // Two slots are enough: the root at 0 and the image at 1.
    this(bindingComponent,view,mapBindings(bindingComponent,view,2,(ViewDataBinding.IncludedLayouts)null,viewIndexMap));
  }
  
  private AgentsImageBinding(DataBindingComponent bindingComponent,View view,Object[] views)
  {
    super(bindingComponent,view,(ImageView)views[1]);
    ((ConstraintLayout)views[0]).setTag((Object)null);
    view.setTag(pl.zalvelor.R.id.dataBinding,this);
    // Sets bit 1 and asks for a rebind, so at least one bindings pass runs.
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int variableId,Object variable)
  {
    // Returns true for any id without storing the value.
    return true;
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this) {
            if ((this.dirtyFlags != 0x0L)) {
                return true;
            }
        }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId,Object object, int fieldId)
  {
    return false;
  }
}
