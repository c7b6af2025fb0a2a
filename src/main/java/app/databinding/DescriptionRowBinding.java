/*
 * Binds an agent contact card to a ListItemActions model. Name, phone and email texts come from
 * the model's resource ids, and the contact and footer rows are shown only when the matching id is
 * present. setAgentModel sets bit 0x1 and requests a rebind; executeBindings then reads the model
 * once and refreshes every text and visibility together. Three ClickListener objects route taps on
 * the contact row, footer row and card into onItemClick, which picks the model action by callback
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.ui.bindings.ViewBindingAdapters;
import app.viewmodel.investment.ListItemActions;

public final class DescriptionRowBinding extends ContactCardBinding implements ClickListener.ClickHandler {
    /**
     * Gives the untagged descriptionRow view slot 7, which is why mapBindings is asked for 8
     * slots. The constructor stores slot 7 in no field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(pl.zalvelor.R.id.descriptionRow, 7);
    }

    // bit 0: agentModel, bit 1: invalidate all
    public long dirtyFlags = -1L;

    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public DescriptionRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DescriptionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 go to the base-class view fields; for instance, slot 6 is the card and slot
        // 3 the name text. Slot 0 is the root LinearLayout, which gets no field.
        super(bindingComponent, root, (TextView) bindings[3], (LinearLayout) bindings[2], (CardView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (LinearLayout) bindings[4]);
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.nameText.setTag(null);
        this.contactLayout.setTag(null);
        this.agentCard.setTag(null);
        this.phoneText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emailText.setTag(null);
        this.footerLayout.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        // Callback ids 1, 2 and 3 are the cases onItemClick switches on, for the contact row,
        // footer row and card respectively.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setAgentModel((ListItemActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAgentModel(ListItemActions agentModel) {
        this.agentModel = agentModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId) {
        ListItemActions actionsViewModel = this.agentModel;
        if (actionsViewModel != null) {
            // Any other id matches no case and is ignored, as is any tap made while no model is
            // set.
            switch (callbackId) {
            case 1:
                actionsViewModel.onContactClick();
                break;
            case 2:
                actionsViewModel.onFooterClick();
                break;
            case 3:
                actionsViewModel.onCardClick();
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListItemActions agentModel = this.agentModel;
        // Mask 0x3 covers both the model bit and the full-rebind bit, so invalidateAll alone also
        // refreshes all text and visibility.
        long agentModelChanged = dirtyFlags & 0x3L;
        int nameRes = 0;
        int phoneRes = 0;
        boolean contactLayoutIsVisible = false;
        int emailRes = 0;
        boolean footerLayoutIsVisible = false;
        if (agentModelChanged != 0L) {
            Integer agentModelName = null;
            Integer agentModelEmail = null;
            if (agentModel != null) {
                agentModelName = agentModel.getNameRes();
                phoneRes = agentModel.getPhoneRes();
                agentModelEmail = agentModel.getEmailRes();
            }
            // A null Integer hides its row, and safeUnbox turns it into 0. For example, a model
            // with a name id but no email id shows the contact row, hides the footer and binds
            // email resource 0.
            contactLayoutIsVisible = agentModelName != null;
            nameRes = ViewDataBinding.safeUnbox(agentModelName);
            emailRes = ViewDataBinding.safeUnbox(agentModelEmail);
            footerLayoutIsVisible = agentModelEmail != null;
        }
        if (agentModelChanged != 0L) {
            this.mBindingComponent.getTextViewBindingAdapters().setTextResource(this.nameText, nameRes);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.contactLayout, contactLayoutIsVisible);
            this.phoneText.setText(phoneRes);
            this.mBindingComponent.getTextViewBindingAdapters().setTextResource(this.emailText, emailRes);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.footerLayout, footerLayoutIsVisible);
        }
        // Listeners are attached only on a full rebind, not on a model change, since onItemClick
        // reads the current model at tap time.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.contactLayout.setOnClickListener(this.mCallback1);
            this.agentCard.setOnClickListener(this.mCallback3);
            this.footerLayout.setOnClickListener(this.mCallback2);
        }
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
