/*
 * Abstract binding exposing one message TextView and an agents record view model variable. It
 * passes 0 observable slots to the base constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.agents.AgentsRecordViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {
    public AgentsRecordViewModel viewModel;

    public final TextView messageText;

    public SingleTextBinding(Object bindingComponent, View rootView, TextView messageText) {
        super(bindingComponent, rootView, 0);

        this.messageText = messageText;
    }
}
