/*
 * Binds a single TextView to an Item.Section held in the base-class contactFormModel field. The
 * text is the section's paragraph label, a space, then its content, and the label is also passed
 * on its own to bindHighlightedText. setVariable with id 38 stores the section, sets bit 0x1 and
 * requests a rebind, and executeBindings then rebuilds the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.agents.AgentsRecordViewModel.Item;
import app.ui.bindings.TextViewBindingAdapters;

public final class LabelTextBinding extends ContactFormBinding3 {
    // bit 0: sectionItemVar, bit 1: invalidate all
    public long dirtyFlags = -1L;
    public final TextView labelView;

    public LabelTextBinding(DataBindingComponent bindContext, View root) {
        this(bindContext, root, ViewDataBinding.mapBindings(bindContext, root, 2, null, null));
    }

    private LabelTextBinding(DataBindingComponent bindContext, View root, Object[] bindComponent) {
        super(root, bindContext);
        // executeBindings calls TextViewBindingAdapters through mBindingComponent, so the
        // component is checked before any bind runs.
        ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
        ((ConstraintLayout) bindComponent[0]).setTag(null);
        this.labelView = (TextView) bindComponent[1];
        this.labelView.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long d0;
        synchronized (this) {
            d0 = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        Item.Section sideLabelItem = this.contactFormModel;
        // Mask 0x3 takes both the section bit and the full-rebind bit, so either a new section or
        // invalidateAll rebuilds the text.
        long sectionItemVarChanged = d0 & 0x3L;
        String sectionItemVarContent = null;
        String sectionItemVarLabel;
        // The getters run only when the flags changed and a section is present; otherwise both
        // strings stay null.
        if (sectionItemVarChanged != 0L && sideLabelItem != null) {
            sectionItemVarContent = sideLabelItem.getContent();
            sectionItemVarLabel = sideLabelItem.getParagraphLabel();
        } else {
            sectionItemVarLabel = null;
        }
        if (sectionItemVarChanged != 0L) {
            this.mBindingComponent.getTextViewBindingAdapters().bindHighlightedText(this.labelView, sectionItemVarLabel + " " + sectionItemVarContent, sectionItemVarLabel);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags unchanged.
        if (38 == variableId) {
            this.contactFormModel = (Item.Section) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The constructor calls this, so the first executeBindings always sees bit 0x2 and fills
        // the text even if no section was set.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
