/*
 * Abstract binding with no observed fields that holds a description section's FieldsWrapper for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.zalvelor.model.pelnoRioDetails.Description;

public abstract class SectionFieldsBinding extends ViewDataBinding {
    public Description.Section.FieldsWrapper fieldsWrapper;

    public SectionFieldsBinding(View view, Object component) {
        super(component, view, 0);
    }
}
