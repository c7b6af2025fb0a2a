/*
 * Binds one agent row. The item variable drives the name text, the agency name, the visibility of
 * iconImage and the photo, which falls back to a placeholder chosen by gender. The view model
 * variable is used only when the row is clicked. setVariable stores a variable, sets its dirty bit
 * (1 for the item, 2 for the view model) and asks for a rebind, while invalidateAll sets bit 4 for
 * a full first pass. executeBindings takes and clears the bits under the lock, then refreshes only
 * the views whose mask matches; a click goes through clickListener to onClick, which hands the
 * item's record to the view model's click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.agents.AgentsSearchViewModel2;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.agents.AgentItem;
import pl.zalvelor.R;
import pl.zalvelor.model.Gender;
import pl.zalvelor.model.agents.AgentRecordPrimary;

public final class AgentRecordBinding extends PlaceItemBinding implements ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private Object locationTip;

    /**
     * Slot indexes for views that have an id but no binding expression; agentPhotoContainer goes
     * to slot 5, which the constructor passes to the base class as the CardView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ImageView photoView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public final ClickListener clickListener;
    /**
     * Starts as -1 (every bit set), but the constructor's invalidateAll replaces it with 4 before
     * any rebind runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.agentPhotoContainer, 5);
    }

    public AgentRecordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and fills six slots: tagged views by their tag number, the
        // root at slot 0, and the viewIndexes view at slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private AgentRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (CardView) bindings[5], (ImageView) bindings[2]);
        // Fails here, naming ImageBindingAdapters, when the binding component is null.
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        // Each view's layout tag is cleared once the view has been placed in its slot.
        titleText.setTag((Object) null);
        iconImage.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        photoView = (ImageView) bindings[1];
        photoView.setTag((Object) null);
        titleView = (TextView) bindings[4];
        titleView.setTag((Object) null);
        // Stores the binding on the root so it can be looked up from the view, as
        // DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back as the argument of onClick; there is only one clickable view
        // here, so onClick ignores it.
        clickListener = new ClickListener(this, 1);
        // Sets bit 4 and requests the first rebind, which fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock that setVariable and executeBindings use for the flags, so a bit set
        // on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered, so there is never a field change to react to.
        boolean changed = false;
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the item and id 46 the view model; any other id leaves the flags alone and
        // returns false.
        if (2 == variableId) {
            this.locationTip = (AgentItem) variable;
            this.cachedTip = this.locationTip;
            synchronized (this) {
                dirtyFlags |= 1l;
            }
            // Tells observers of this binding, which is a BaseObservable, that the variable
            // changed; requestRebind then schedules executeBindings.
            notifyPropertyChanged(2);
            requestRebind();
        } else if (46 == variableId) {
            // Only bit 2 is set here, and no mask in executeBindings tests it alone, so a new view
            // model changes no view and is read only at click time.
            this.viewModel = (AgentsSearchViewModel2) variable;
            synchronized (this) {
                dirtyFlags |= 2l;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // Both variables are read at click time, so the latest values set are used; if either one
        // is null the click does nothing.
        AgentItem locationItem = (AgentItem) this.locationTip;
        AgentsSearchViewModel2 viewModel = (AgentsSearchViewModel2) this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            boolean localeItemNotNull = locationItem != null;
            if (localeItemNotNull) {
                AgentRecordPrimary record = locationItem.agentRecordPrimary;
                // launches the agent click handling in the view model's scope
                ui.agents.AgentClickCoroutineKt.onAgentClick(viewModel, record);
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so a bit set after this point survives
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int iconRes = 0;
        boolean professional = false;
        String fullName = null;
        String url = null;
        String agencyName = null;
        AgentItem locationItem = (AgentItem) this.locationTip;
        AgentRecordPrimary record = null;
        AgentRecordPrimary.PhotoCLK photo = null;
        AgentRecordPrimary.PhotoCLK.Urls urls = null;
        AgentRecordPrimary.Agency agency = null;

        // Mask 5 is the item bit or the full-rebind bit; a view model change alone (bit 2) skips
        // all of this.
        if ((dirtyFlags & 5l) != 0) {

            if (locationItem != null) {
                Gender gender = locationItem.agentRecordPrimary.getGender();
                // Only male selects the male placeholder; every other Gender value falls through
                // to the female one.
                switch (gender) {
                    case male:
                        iconRes = R.drawable.ic_agent_male_95_60;
                        break;
                    default:
                        iconRes = R.drawable.ic_agent_female_95_60;
                        break;
                }

                record = locationItem.agentRecordPrimary;
                // Each step from record to photo to urls may be absent; url stays null when any
                // one is missing, and loadImage still receives the placeholder id beside it.
                photo = record.getPhoto();

                if (photo != null) {
                    urls = photo.getUrls();
                }
                if (urls != null) {
                    url = urls.originalUrl;
                }
            }

            if (record != null) {
                professional = record.isProfessional();
                // Name and surname are put on two lines, so "X" and "Y" become "X\nY".
                fullName = record.getName() + "\n" + record.getSurname();
                agency = record.getAgency();
            }

            if (agency != null) {
                agencyName = agency.getName();
            }

        }
        if ((dirtyFlags & 5l) != 0) {

            // Views are written only after every value is computed; with a null item they get null
            // texts, a null url, iconRes 0 and professional false.
            TextViewBindingAdapter.setText(this.titleText, fullName);
            ViewBindingAdapters.setVisibleOrGone(this.iconImage, professional);
            ImageBindingAdapters.loadImage(this.photoView, url, iconRes);
            TextViewBindingAdapter.setText(this.titleView, agencyName);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the full pass and not
        // again on item changes.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

}
