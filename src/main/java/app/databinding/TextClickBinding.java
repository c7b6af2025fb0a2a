/*
 * Binds one clickable text row to an AgentsRecordViewModel: a full rebind sets a single
 * ClickListener on messageText, and each click asks the current view model to show more ads. The
 * view model is read at click time rather than bound into a view, so replacing it needs no view
 * update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.bottombar.click.ClickListener;
import ui.agents.AgentsRecordViewModel;

public final class TextClickBinding extends SingleTextBinding implements ClickListener.ClickHandler {
  
  public final ClickListener clickListener;
  
  public long dirtyFlags;
  
  public TextClickBinding(DataBindingComponent bindingComponent, View root) {
    // Two view slots: the root layout at index 0 and messageText at index 1. No extra id map is
    // needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  // Receives the views mapped once from the layout by the public constructor.
  private TextClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (TextView)bindings[1]);
    // invalidateAll replaces this straight away, leaving only bit 0x4.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.messageText.setTag(null);
    root.setTag(pl.zalvelor.R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is the full rebind; 0x2 marks a new view model.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 41 is reported as set; only the cast runs, and nothing is stored or rebound for it.
    if (41 == variableId) {
      AgentsRecordViewModel.ShowMoreAdsMarker clickHandler = (AgentsRecordViewModel.ShowMoreAdsMarker)variable;
    } else if (46 == variableId) {
      this.viewModel = (AgentsRecordViewModel)variable;
      synchronized (this) {
        // The rebind requested here changes no view, because executeBindings acts on bit 0x4
        // alone.
        this.dirtyFlags |= 0x2L;
      } 
      notifyPropertyChanged(46);
      requestRebind();
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    if ((4L & dirtyFlags) != 0L)
      this.messageText.setOnClickListener(this.clickListener); 
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No flow or observable is registered, so no field change ever marks this binding dirty.
    return false;
  }
  
  @Override
  public final void onClick(int sourceId) {
    // The source id is not checked, because this binding has only one listener, id 1.
    AgentsRecordViewModel agentsRecordViewModel = this.viewModel;
    if (((agentsRecordViewModel != null) ? true : false))
      agentsRecordViewModel.showMoreAds(); 
  }
}
