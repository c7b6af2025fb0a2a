/*
 * Mirrors a search-location view model into a back button, clear button, text input, distance
 * card, GPS button, progress bar and tip list, and sends user actions back to the view model. The
 * model arrives through setVariable or setPhotoModel. Four of its state flows are observed as
 * local fields 0–3, each owning one dirty bit; bit 0x10 marks a new view model and 0x20 a full
 * invalidation. executeBindings takes and clears the bits, reads and re-registers only the flows
 * whose bits are set, then applies the matching view updates. Clicks, text edits and editor
 * actions return through onItemClick, onTextEdited and run, which do nothing while no view model
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import app.bottombar.click.TextChangeListener;
import app.bottombar.state.MenuItem2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.location.LoaderControl;
import app.ui.bindings.EditTextBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import search.SearchLocationViewModel;

public final class SearchLocationBinding extends PhotoPickerBinding
        implements ClickListener.ClickHandler, TextChangeListener.TextChangeHandler, CallbackAction.Action {
    /**
     * Slots 12–16 are found by id; the other slots come from layout tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Writes the edited input text back into the view model's last location text.
    public InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SearchLocationBinding.this.inputEditText);
            SearchLocationViewModel viewModel = SearchLocationBinding.this.photoViewModel;
            // With no view model or flow the edit is dropped. Otherwise the new value sets bit 0x8
            // and comes back to the input, where TextViewBindingAdapter.setText skips text that
            // has not changed.
            if (viewModel != null) {
                MutableStateFlow lastLocationText = viewModel.getLastLocationText();
                if (lastLocationText != null) {
                    lastLocationText.setValue(text);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loader loading flow, 0x2 tip items, 0x4 view state, 0x8 last location text, 0x10
     * new view model, 0x20 full invalidation. The constructor's invalidateAll replaces the
     * starting value with 0x20.
     */
    public long dirtyFlags = -1;
    public final TextChangeListener focusChangeListener;
    public final ClickListener backClickListener;
    public final CallbackAction inputCallback;
    public final View locationGpsButton;
    public final ClickListener gpsClickListener;
    public final ClickListener searchClickListener;
    public final View mboundView1;
    public final TextView mboundView7;
    public final ProgressBar progressBar;
    public final ClickListener clearClickListener;
    static {
        viewIndexMap.put(pl.zalvelor.R.id.guideline_left, 12);
        viewIndexMap.put(pl.zalvelor.R.id.guideline_right, 13);
        viewIndexMap.put(pl.zalvelor.R.id.divider, 14);
        viewIndexMap.put(pl.zalvelor.R.id.location_gps_button, 15);
        viewIndexMap.put(pl.zalvelor.R.id.location_gps_label, 16);
    }

    public SearchLocationBinding(DataBindingComponent bindingComponent, View view) {
        // Seventeen slots: 0–11 from layout tags and 12–16 from the id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewIndexMap));
    }

    private SearchLocationBinding(DataBindingComponent bindingComponent, View view,
                                  Object[] views) {
        // Slots 2–6, 8 and 11 go to the superclass, which exposes them as the fields whose tags
        // are cleared below.
        super(bindingComponent, view, (ConstraintLayout) views[8],(MaterialCardView) views[6],
                (ImageView) views[2], (ImageView) views[5], (TextInputEditText) views[4], (RecyclerView) views[11], (View) views[3]);
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.layout.setTag(null);
        this.cardView.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.inputEditText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.mboundView1 = (View) views[1];
        this.mboundView1.setTag(null);
        this.locationGpsButton = (View) views[10];
        this.locationGpsButton.setTag(null);
        this.mboundView7 = (TextView) views[7];
        this.mboundView7.setTag(null);
        this.progressBar = (ProgressBar) views[9];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.searchButton.setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        // These source ids are what onItemClick switches on: 1 back, 2 search, 5 clear, 6 GPS. Ids
        // 3 and 4 tag the text and editor callbacks.
        this.inputCallback = new CallbackAction(this, 4);
        this.backClickListener = new ClickListener(this, 1);
        this.clearClickListener = new ClickListener(this, 5);
        this.gpsClickListener = new ClickListener(this, 6);
        this.searchClickListener = new ClickListener(this, 2);
        this.focusChangeListener = new TextChangeListener(this, 3);
        // The listeners must exist before this call, because the first pass attaches them under
        // bit 0x20.
        invalidateAll();
    }


    @Override
    public final void onItemClick(int sourceId) {
        // Only ids 1, 2, 5 and 6 are handled; any other id does nothing.
        switch (sourceId) {
            case 1: {
                SearchLocationViewModel viewModel = this.photoViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                SearchLocationViewModel viewModel = this.photoViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoneButtonClick();
                }
                break;
            }
            case 5: {
                SearchLocationViewModel viewModel = this.photoViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Clears the location in the view state and the typed text.
                    MutableStateFlow mutableViewState = viewModel.getViewState();
                    SearchLocationViewModel.ViewState viewState = (SearchLocationViewModel.ViewState) mutableViewState.getValue();
                    // The copy keeps every view state field except the location, which becomes "".
                    // Once the view state flow reports the change, the clear button animates out.
                    mutableViewState.setValue(viewState.copy("", viewState.getDistanceVisibility(), viewState.getGpsVisibility(), viewState.getGpsFetchingLoaderControl(), viewState.getDistanceItem(), viewState.getLocationInputHint(), viewState.getPositionOnMap(), viewState.getInModal()));
                    // Empties the text flow bound to the input, then reruns the query with an
                    // empty string.
                    viewModel.getLastLocationText().setValue("");
                    viewModel.updateQuery("");
                }
                break;
            }
            case 6: {
                SearchLocationViewModel viewModel = this.photoViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Runs the GPS coroutine in the view model's scope, so it ends when that scope
                    // is cancelled.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.GetGpsClickCoroutineKt.getGpsClickCoroutine(viewModel, continuation));
                }
                break;
            }
        }
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchLocationViewModel viewModel = this.photoViewModel;
        List tipItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelAdapter = null;
        String viewModelDistanceItemLabel = null;
        boolean viewStateLocationNotEmpty = false;
        boolean gpsFetchingLoading = false;
        int viewStateLocationInputHint = 0;
        String lastLocationText = null;
        boolean viewStateGpsVisible = false;
        boolean viewStateDistanceVisible = false;
        kotlin.jvm.functions.Function1 viewModelMenuItemClickHandler = null;
        MenuItem2[] viewModelMenuItems = null;
        boolean viewStateInModal = false;
        MenuItem2 viewStateDistanceItem = null;
        // 0x3f covers every bit; if none is set, nothing is read and every later block is skipped
        // as well.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x32 means the tip items changed, a new view model arrived, or everything was
            // invalidated.
            if ((dirtyFlags & 0x32L) != 0) {
                MutableStateFlow viewModelTipItemsFlow = null;
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                    viewModelTipItemsFlow = viewModel.getTipItems();
                }
                // Re-registering slot 1 with the current flow swaps the observation over to a new
                // view model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTipItemsFlow);
                if (viewModelTipItemsFlow != null) {
                    tipItems = (List) viewModelTipItemsFlow.getValue();
                }
            }
            // 0x35 adds the loader's loading bit 0x1 to the view state bits, because the loading
            // flow sits inside the view state's loader control. For example, if only loading
            // changes, the flags are 0x1: 0x1 & 0x35 is nonzero, so the flows are re-read, but 0x1
            // & 0x34 is zero, so the view state fields below are skipped.
            if ((dirtyFlags & 0x35L) != 0) {
                MutableStateFlow viewModelViewStateFlow = null;
                if (viewModel != null) {
                    viewModelViewStateFlow = viewModel.getViewState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelViewStateFlow);
                SearchLocationViewModel.ViewState viewState = null;
                if (viewModelViewStateFlow != null) {
                    viewState = (SearchLocationViewModel.ViewState) viewModelViewStateFlow.getValue();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewState != null) {
                        viewStateDistanceVisible = viewState.getDistanceVisibility();
                        viewStateDistanceItem = viewState.getDistanceItem();
                        viewStateGpsVisible = viewState.getGpsVisibility();
                        // A null location is not equal to "", so it counts as non-empty and keeps
                        // the clear button visible.
                        viewStateLocationNotEmpty = !Intrinsics.areEqual(viewState.getLocation(), "");
                        viewStateInModal = viewState.getInModal();
                        viewStateLocationInputHint = viewState.getLocationInputHint();
                    }
                    // With no distance item the label stays null and the distance text is cleared.
                    if (viewStateDistanceItem != null) {
                        viewModelDistanceItemLabel = viewStateDistanceItem.label;
                    }
                }
                LoaderControl viewModelGpsFetchingLoaderControl = null;
                if (viewState != null) {
                    viewModelGpsFetchingLoaderControl = viewState.getGpsFetchingLoaderControl();
                }
                MutableStateFlow gpsFetchingLoaderControlLoading = null;
                if (viewModelGpsFetchingLoaderControl != null) {
                    gpsFetchingLoaderControlLoading = viewModelGpsFetchingLoaderControl.getLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, gpsFetchingLoaderControlLoading);
                // safeUnbox turns a missing loader or a null value into false, which hides the
                // progress bar.
                gpsFetchingLoading = ViewDataBinding.safeUnbox(gpsFetchingLoaderControlLoading != null
                        ? (Boolean) gpsFetchingLoaderControlLoading.getValue() : null);
            }
            // Menu items use the same bits as the view state fields, because both feed the card's
            // menu click listener.
            if ((dirtyFlags & 0x34L) != 0 && viewModel != null) {
                viewModelMenuItems = viewModel.getMenuItems();
                viewModelMenuItemClickHandler = viewModel.getMenuItemClickHandler();
            }
            // 0x38 means the input text flow changed, a new view model arrived, or a full
            // invalidation happened.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableStateFlow viewModelLastLocationText = null;
                if (viewModel != null) {
                    viewModelLastLocationText = viewModel.getLastLocationText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLastLocationText);
                if (viewModelLastLocationText != null) {
                    lastLocationText = (String) viewModelLastLocationText.getValue();
                }
            }
        }
        // When no view model is set, the defaults declared above (false, 0, null) are applied.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapters viewBindingAdapters1 = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters1.animateVisibility(this.layout, viewStateGpsVisible);

            ViewBindingAdapters viewBindingAdapters2 = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters2.animateVisibility(this.cardView, viewStateDistanceVisible);

            ViewBindingAdapters viewBindingAdapters3 = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters3.setMenuClickListener(this.cardView, viewModelMenuItemClickHandler, viewStateDistanceItem, viewModelMenuItems);

            ViewBindingAdapters viewBindingAdapters4 = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters4.animateVisibility(this.clearButton, viewStateLocationNotEmpty);

            this.inputEditText.setHint(viewStateLocationInputHint);

            ViewBindingAdapters viewBindingAdapters5 = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters5.setVisibleOrGone(this.mboundView1, viewStateInModal);

            TextViewBindingAdapter.setText(this.mboundView7, viewModelDistanceItemLabel);

        }
        // Only a full invalidation wires the listeners, margins and scrolling, because none of
        // them depend on the view model; setting a new model (0x10) does not redo them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            ViewBindingAdapters viewBindingAdapters1 = mBindingComponent.getViewBindingAdapters();
            View backButton = this.backButton;
            viewBindingAdapters1.applyStatusBarMargin(backButton,
                    backButton.getResources().getDimension(pl.zalvelor.R.dimen.search_location_back_margin));

            this.clearButton.setOnClickListener(this.clearClickListener);
            ViewBindingAdapters viewBindingAdapters2 = mBindingComponent.getViewBindingAdapters();
            View inputEditText = this.inputEditText;
            viewBindingAdapters2.applyStatusBarMargin(inputEditText,
                    inputEditText.getResources().getDimension(pl.zalvelor.R.dimen.search_location_input_margin));

            // Each text change goes to focusChangeListener (source 3) as the on-change callback,
            // and to searchTextWatcher as the inverse listener that writes lastLocationText.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, this.focusChangeListener, null, this.searchTextWatcher);

            EditTextBindingAdapters editTextBindingAdapters1 = mBindingComponent.getEditTextBindingAdapters();
            // Editor actions on the input go to inputCallback (source 4), which ends in run.
            editTextBindingAdapters1.bindEditorActionCallback(this.inputEditText, this.inputCallback, false);

            this.locationGpsButton.setOnClickListener(this.gpsClickListener);
            this.searchButton.setOnClickListener(this.searchClickListener);

            // setNestedScrollingEnabled is only called on SDK 21 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.recyclerView.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The input shows the last location text whenever that flow, the view model or
            // everything changes.
            TextViewBindingAdapter.setText(this.inputEditText, lastLocationText);

        }
        // The progress bar uses the 0x35 mask because gpsFetchingLoading is computed only in that
        // block.
        if ((dirtyFlags & 0x35L) != 0) {
            ViewBindingAdapters viewBindingAdapters1 = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters1.setVisibleOrGone(this.progressBar, gpsFetchingLoading);

        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Item binding comes from the view model's adapter, and the current tip list is handed
            // to the recycler view.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelAdapter), tipItems, null, null, null, null);
        }
    }

    // Each observed state sets its own dirty bit when it reports a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A fieldId of 0 means the whole value changed; other ids are ignored. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                if ((fieldId != 0)) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                if ((fieldId != 0)) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                if ((fieldId != 0)) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                if ((fieldId != 0)) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 46 is accepted; other ids return false.
        if (46 == variableId) {
            setPhotoModel((SearchLocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPhotoModel(SearchLocationViewModel photoViewModel) {
        this.photoViewModel = photoViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask except the one-time wiring mask 0x20, so all
            // view-model-driven views are recomputed.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }





    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void onTextEdited(int sourceId, CharSequence inputText) {
        SearchLocationViewModel viewModel = this.photoViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Throws if the text is null.
            Intrinsics.checkNotNullParameter(inputText, "text");
            // Stores the raw text first, then runs the update with the stored query.
            viewModel.setQuery(inputText.toString());
            viewModel.updateQuery(viewModel.getQuery());
        }
    }

    @Override
    public final void run() {
        SearchLocationViewModel viewModel = this.photoViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDoneButtonClick();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask (0x32, 0x34, 0x35, 0x38, 0x20), so the next pass rebinds
            // everything and re-attaches the listeners.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
