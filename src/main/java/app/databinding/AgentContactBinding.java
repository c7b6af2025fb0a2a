/*
 * Binds the agent contact screen. A list view model supplies a StateFlow of view state, and its
 * agent record, ads and items fill the header, the photo, the texts and two RecyclerViews. A
 * content view model is passed down to two included bindings. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those
 * bits under the lock and updates only the sections whose bits are set. Included bindings are
 * executed last so they see the view models just handed to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bottombar.click.ClickListener;
import app.callbacks.MultiPurposeListener;
import kotlinx.coroutines.flow.StateFlow;
import app.navigation.AdItem;
import app.ui.bindings.ImageBindingAdapters;
import app.viewmodel.investment.RecordListItem;
import contact.ContactViewModel2;
import pl.zalvelor.R;
import pl.zalvelor.model.agents.AgentRecordPrimary;
import app.agents.AgentItem;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import ui.agents.AgentsRecordViewModel;
import ui.agents.BackButtonClickCoroutineKt;

public final class AgentContactBinding extends SearchResultsBinding implements ClickListener.ClickHandler {

    /**
     * Describes the two included layouts by slot; mapBindings uses it to create their child
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Gives views that have no binding expression slots 15 to 30 of the 31-slot bindings array, so
     * mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Container from slot 11, shown only while details are not loaded.
     */
    public final View contactBarContainer;
    public final FormBinding contactBar;
    /**
     * Photo from slot 2, loaded from the record's original-size URL with a gender-based
     * placeholder.
     */
    public final ImageView agentPhoto;
    /**
     * Click listener with id 1, attached to dividerView on full rebind; its clicks arrive in
     * onClick.
     */
    public final ClickListener mCallback;
    // Dirty bits: 1 toolbar, 2 view model state, 4 content view model, 8 list view model, 16 full rebind
    public long mDirtyFlags;

    static {

        // Slot 0 (the root) includes view_contact_bar into slot 14, and slot 12 includes
        // view_contact_form into slot 13; the constructor reads these as the toolbar and
        // contactBar bindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(31);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"view_contact_bar"}, new int[]{14}, new int[]{R.layout.view_contact_bar});
        includes.setIncludes(12, new String[]{"view_contact_form"}, new int[]{13}, new int[]{R.layout.view_contact_form});
        SparseIntArray sparse = new SparseIntArray();
        sViewsWithIds = sparse;
        sparse.put(R.id.guideline_top_outside, 15);
        sViewsWithIds.put(R.id.guideline_left_outside, 16);
        sViewsWithIds.put(R.id.searchBackIco, 17);
        sViewsWithIds.put(R.id.nestedScrollView2, 18);
        sViewsWithIds.put(R.id.guideline_top, 19);
        sViewsWithIds.put(R.id.guideline_left, 20);
        sViewsWithIds.put(R.id.guideline_left_small, 21);
        sViewsWithIds.put(R.id.guideline_right, 22);
        sViewsWithIds.put(R.id.guideline_right_small, 23);
        sViewsWithIds.put(R.id.agentPhotoContainer, 24);
        sViewsWithIds.put(R.id.imageView4, 25);
        sViewsWithIds.put(R.id.textView9, 26);
        sViewsWithIds.put(R.id.divider2, 27);
        sViewsWithIds.put(R.id.agencyData, 28);
        sViewsWithIds.put(R.id.divider3, 29);
        sViewsWithIds.put(R.id.scroll_shadow, 30);

    }

    public AgentContactBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 31-element array by slot, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, sViewsWithIds));
    }

    private AgentContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are fixed by the static tables: slot 14 becomes the toolbar binding and slot 18
        // the nested scroll view, so these indices and the layout must agree for the casts to
        // succeed.
        super(bindingComponent, root, (RecyclerView) bindings[0x9],
                (ImageView) bindings[0x6],
                (TextView) bindings[0x7],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[0x3],
                (ButtonRowBinding) bindings[0xe],
                (ConstraintLayout) bindings[0xc],
                (View) bindings[0xa],
                (TextView) bindings[0x4],
                (NestedScrollView) bindings[0x12],
                (TextView) bindings[0x5],
                (FrameLayout) bindings[30],
                (View) bindings[1],
                (RecyclerView) bindings[8]);
        this.mDirtyFlags = -0x1L;

        // Fails early if the binding component cannot supply the image adapters used for the icon
        // and the photo.
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);

        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.categoriesList.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.filtersLayout.setTag(null);
        ViewDataBinding bindingB = this.toolbar;
        if (bindingB != null) {
            setContainedBinding(bindingB);
        }
        this.contentLayout.setTag(null);
        this.separatorView.setTag(null);
        View contactBarContainerView = (View) bindings[0xb];
        this.contactBarContainer = contactBarContainerView;
        contactBarContainerView.setTag(null);
        FormBinding bindingInjectDestinationId = (FormBinding) bindings[0xd];
        this.contactBar = bindingInjectDestinationId;
        if (bindingInjectDestinationId != null) {
            setContainedBinding(bindingInjectDestinationId);
        }

        ImageView imageView = (ImageView) bindings[0x2];
        this.agentPhoto = imageView;
        imageView.setTag(null);
        this.footerText.setTag(null);
        this.emptyText.setTag(null);
        this.dividerView.setTag(null);
        this.itemsList.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        // Schedules the first full bind; nothing from the view models reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Bits are read and cleared under the lock, so a setter that races with this method lands
        // in the next pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactViewModel2 contactVm = this.contentViewModel;
        AgentsRecordViewModel vm = this.listViewModel;
        // 0x14 selects the content view model bit and the full-rebind bit; after setListViewModel
        // alone, dirty is 8, so this is 0 and the included bindings keep their view model.
        long contentHash = dirty & 0x14L;
        int contentHashCompare = contentHash < 0L ? -1 : contentHash == 0L ? 0 : 1;
        // 0x1a selects the state, list view model and full-rebind bits; with dirty 8 it is 8, so
        // the whole list section below runs.
        long recyclerHash = dirty & 0x1aL;


        // These defaults are used when there is no view model or no state: lists and URLs are
        // null, flags are false and the placeholder is 0.
        me.tatarka.bindingcollectionadapter2.OnItemBind galleryCallback = null;
        List<AdItem> ads = null;
        boolean hasAds = false;
        List<AgentsRecordViewModel.Item> items = null;
        boolean detailsLoaded = false;
        AgentItem agent = null;

        String text = null;
        String fullName = null;
        boolean advisory = false;


        boolean isInitialized = false;

        int namePh = 0;
        String positions = null;

        String logoUrl = null;
        String photoUrl = null;
        int companyLabelRes = 0;

        me.tatarka.bindingcollectionadapter2.OnItemBind listCallback = null;

        if (recyclerHash != 0L) {

            kotlinx.coroutines.flow.StateFlow flow = null;
            if (vm != null) {
                flow = vm.getState();
                me.tatarka.bindingcollectionadapter2.OnItemBind cb = vm.getGalleryCallback();
                listCallback = vm.getContactCallback();
                galleryCallback = cb;
            }
            // Registers the flow as observed slot 1 in place of the previous one, so each new
            // emission calls onFieldChange with index 1 and sets bit 2; the flow is null when
            // there is no view model.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);

            // With no state, every derived value keeps its default, which hides the ads and the
            // content and shows the contact bar.
            AgentsRecordViewModel.ViewState state = flow != null ? (AgentsRecordViewModel.ViewState) flow.getValue() : null;
            if (state != null) {
                List<AdItem> a = state.getAgentAds();
                boolean ha = state.getHasActiveAds();
                List<AgentsRecordViewModel.Item> o = state.getItems();
                detailsLoaded = state.getDetailsLoaded();
                agent = state.getAgentRecordWrapper();
                ads = a;
                hasAds = ha;
                items = o;
            }

            // The contact bar container stays visible until details load, the opposite of the
            // toolbar and the content.
            isInitialized = !detailsLoaded;
            AgentRecordPrimary wAgentRecord = null;

            if (agent != null) {
                // Name and surname joined by one space.
                fullName = agent.agentRecordPrimary.getName() + " " + agent.agentRecordPrimary.getSurname();
                // Only male picks the male drawable; any other gender falls through to the female
                // one.
                switch (agent.agentRecordPrimary.getGender()) {
                    case male:
                        namePh = R.drawable.ic_agent_male_95_60;
                        break;
                    default:
                        namePh = R.drawable.ic_agent_female_95_60;
                        break;
                }
                companyLabelRes = agent.labelResId;
                wAgentRecord = agent.agentRecordPrimary;
                // Null when the record has no photo or the photo has no URLs, so loadImage falls
                // back to the placeholder.
                photoUrl = wAgentRecord.getPhoto() != null && wAgentRecord.getPhoto().getUrls() != null ? wAgentRecord.getPhoto().getUrls().originalUrl : null;
                AgentRecordPrimary.Agency.Photo agencyPhoto = wAgentRecord.getAgency().getPhoto();
                // The agency logo uses the M-size URL and is null under the same conditions.
                logoUrl = agencyPhoto != null && agencyPhoto.getUrls() != null ? agencyPhoto.getUrls().getM() : null;
                // Agency name and address on two lines; the company label is later put in front of
                // this text.
                text = agent.agentRecordPrimary.getAgency().getName() + "\n" + agent.agentRecordPrimary.getAgency().getAddress();
            }

            if (wAgentRecord != null) {
                advisory = wAgentRecord.isProfessional();
                positions = wAgentRecord.getPositionsInAgency();
            }
        }

        // Runs whenever the state, the list view model or everything changed, so views reset to
        // their defaults when the state is null.
        if (recyclerHash != 0L) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.categoriesList, hasAds);
            // The ad list is diffed asynchronously with RecordListItem.diffCallback; the items
            // list below gets no diff config.
            BindingRecyclerViewAdapters.setAdapter(this.categoriesList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryCallback), (List) ads, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(RecordListItem.diffCallback));
            mBindingComponent.getImageBindingAdapters().loadImage(this.iconView, logoUrl, "fitCenter", null, null, null, null);
            // companyLabelRes stays 0 when there is no agent, and a zero id clears the title
            // instead of resolving a string.
            if (companyLabelRes != 0) {
                String label = this.titleView.getContext().getString(companyLabelRes);
                // The title reads label, space and agency text, with the label part highlighted.
                mBindingComponent.getTextViewBindingAdapters().bindHighlightedText(
                        this.titleView,
                        label + " " + text,
                        label
                );
            } else {
                TextViewBindingAdapter.setText(this.titleView, null);
            }
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.filtersLayout, advisory);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.toolbar.getRoot(), detailsLoaded);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.contentLayout, detailsLoaded);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.separatorView, hasAds);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.contactBarContainer, isInitialized);
            mBindingComponent.getImageBindingAdapters().loadImage(this.agentPhoto, photoUrl, namePh);
            TextViewBindingAdapter.setText(this.footerText, fullName);
            TextViewBindingAdapter.setText(this.emptyText, positions);
            BindingRecyclerViewAdapters.setAdapter(this.itemsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(listCallback), items, null, null, null, null);
        }

        // Full-rebind only: these settings depend on no variable, so they are applied once after
        // invalidateAll.
        if ((dirty & 0x10) != 0x0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Stops the ad list from scrolling by itself inside the outer scroll view; the
                // call needs API 21.
                this.categoriesList.setNestedScrollingEnabled(false);
            }
            mBindingComponent.getRecyclerViewBindingAdapters().setItemSpacing(this.categoriesList, this.categoriesList.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            this.contactBar.setValidFlag(true);
            this.dividerView.setOnClickListener(this.mCallback);
        }

        // Passes the content view model to both included bindings only when it changed or on full
        // rebind.
        if (contentHashCompare != 0x0) {
            this.toolbar.setViewModel(contactVm);
            this.contactBar.setViewModel(contactVm);
        }

        // Included bindings run after their view models are assigned, so they bind the current
        // values in the same pass.
        executeBindingsOn(this.contactBar);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int flag) {
        // Index 0 is the toolbar binding and index 1 the observed StateFlow; only flag 0 marks the
        // binding dirty, and a true return makes the framework request a rebind.
        if (index == 0) {
            ButtonRowBinding toolbar = (ButtonRowBinding) object;

            if (flag == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }

            return false;

        } else if (index != 1) {
            return false;
        } else {
            // A state emission sets bit 2, which is inside the 0x1a mask, so the list section
            // reads the state again.
            StateFlow relayState = (StateFlow) object;

            if (flag == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 4 and 46 are the content and list view model variables; any other id returns false
        // to show it was not set.
        boolean handled = true;
        if (4 == variableId) {
            setContentViewModel((ContactViewModel2) value);
        } else if (46 == variableId) {
            setListViewModel((AgentsRecordViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setContentViewModel(ContactViewModel2 value) {
        this.contentViewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }

        // Bit 4 makes the next executeBindings hand the new view model to both included bindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setListViewModel(AgentsRecordViewModel value) {
        this.listViewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }

        // Bit 8 reruns the list section, which reads the state flow of the new view model.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position) {
        // The click id is ignored: any click on dividerView runs the back action on the list view
        // model, and nothing happens when none is set.
        AgentsRecordViewModel vm = this.listViewModel;
        int cmp = vm != null ? 1 : 0;

        if (cmp != 0) {
            BackButtonClickCoroutineKt.onBackButtonClick(vm);

        }
    }

    @Override
    public final boolean hasPendingBindings() {

        // Pending work in this binding or in either included binding counts.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.contactBar.hasPendingBindings()) {
            return true;
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, because the full-rebind bit falls inside both section
            // masks and triggers the one-time block anyway.
            this.mDirtyFlags = 0x10;
        }

        // Included bindings are invalidated as well, so their own full bind runs when
        // executeBindingsOn reaches them.
        this.contactBar.invalidateAll();
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed to the included bindings so their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.contactBar.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }
}
