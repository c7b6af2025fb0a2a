/*
 * Abstract binding without observed fields whose only state is an AgentsRecordViewModel section
 * model in contactFormModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.agents.AgentsRecordViewModel;

public abstract class ContactFormBinding3 extends ViewDataBinding {

    public AgentsRecordViewModel.Item.Section contactFormModel;

    public ContactFormBinding3(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
