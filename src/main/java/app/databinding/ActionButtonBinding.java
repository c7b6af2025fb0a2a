package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ui.agents.AgentsRecordViewModel;

/**
 * Abstract binding exposing an action button and a text view named label; model stays
 * null until assigned.
 */
public abstract class ActionButtonBinding
extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView container;
    // The same views under the names the agent service row reads them by.
    public final MaterialButton button;
    public final TextView label;
    public AgentsRecordViewModel model;

    public ActionButtonBinding(Object object, View view, MaterialButton materialButton, TextView textView) {
        super(object, view, 0);
        this.actionButton = materialButton;
        this.container = textView;
        this.button = materialButton;
        this.label = textView;
    }
}
