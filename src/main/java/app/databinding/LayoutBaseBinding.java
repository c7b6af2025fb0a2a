/*
 * Abstract binding base that holds one expandable item for subclasses to bind and reserves a
 * single observed-field slot with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.agents.AgentsRecordViewModel;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    public AgentsRecordViewModel.Item.ExpandableItem contentHolder;

    public LayoutBaseBinding(View view, Object obj) {
        super(obj, view, 1);
    }
}
