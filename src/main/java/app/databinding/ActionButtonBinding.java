package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ui.agents.AgentsRecordViewModel;

/**
 * Abstract binding exposing an action button and a text view named container; mViewModel stays
 * null until assigned.
 */
public abstract class ActionButtonBinding
extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView container;
    public AgentsRecordViewModel mViewModel;

    public ActionButtonBinding(Object object, View view, MaterialButton materialButton, TextView textView) {
        super(object, view, 0);
        this.actionButton = materialButton;
        this.container = textView;
    }
}
