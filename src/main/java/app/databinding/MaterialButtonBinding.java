/*
 * Abstract binding for a layout whose one bound view is a MaterialButton, with a slot for an
 * agents-record view model and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ui.agents.AgentsRecordViewModel;

public abstract class MaterialButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public AgentsRecordViewModel mViewModel;
    public MaterialButtonBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.actionButton = materialButton;
    }
}
