/*
 * Binds the search map screen to a SearchMapViewModel. The screen has a search card that opens
 * filters, a location card that opens the list, a button with the count of ads without location, a
 * list of marker records, a loader and an included no-records layout. setViewModel, invalidateAll
 * and flow changes reported to onFieldChange set bits in dirtyFlags. executeBindings takes and
 * clears those bits, re-registers the five observed state flows as local fields 1 to 5, and
 * updates only the views whose bits are set. Clicks arrive through three ClickListener ids and
 * launch coroutines in the view model's scope. The included binding is invalidated, checked, given
 * the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.bottombar.click.ClickListener;
import app.location.LoaderControl;
import app.searchmap.SearchMapViewModel;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import text.PluralUtils;

public final class MapScreenBinding extends BaseMapScreenBinding implements ClickListener.ClickHandler {
  /**
   * The included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * The binding indexes of views with ids.
   */
  public static final SparseIntArray VIEWS_BY_ID;

  /**
   * The click handler of the location card.
   */
  public final ClickListener mItemClickListener;

  /**
   * The click handler of the search card.
   */
  public final ClickListener mbinding1;

  /**
   * The button showing the count of ads without location.
   */
  public final MaterialButton retryButton;

  /**
   * The click handler of the retry button.
   */
  public final ClickListener recyclerViewClickListener;

  /**
   * The frame shown while loading.
   */
  public final FrameLayout recycler_view;

  /**
   * The dirty flags.
   */
  public long dirtyFlags = -1L;

  /**
   * The recycler view.
   */
  public final RecyclerView recyclerView;

  static {
      // There are twelve binding slots. Slot 5, the CoordinatorLayout, includes
      // view_no_location_records_modal, and that layout's binding is placed in slot 9.
      INCLUDES = new ViewDataBinding.IncludedLayouts(12);
      INCLUDES.setIncludes(5, new String[]{"view_no_location_records_modal"}, new int[]{9}, new int[]{R.layout.view_no_location_records_modal});
      VIEWS_BY_ID = new SparseIntArray();
      // These views are found by id rather than by binding tag: the map goes to slot 10 and its
      // wrapper card to slot 11.
      VIEWS_BY_ID.put(R.id.map_view, 10);
      VIEWS_BY_ID.put(R.id.map_wrapper, 11);
    }

  /**
   * Creates the binding for the given root view.
   *
   * @param component the component
   * @param root_view the root view
   */
  public MapScreenBinding(androidx.databinding.DataBindingComponent component, View root_view) {
    // Scans the root for all twelve slots, using INCLUDES and VIEWS_BY_ID to place the included
    // binding and the views found by id.
    this(component, root_view, ViewDataBinding.mapBindings(component, root_view, 12, INCLUDES, VIEWS_BY_ID));
  }

  private MapScreenBinding(androidx.databinding.DataBindingComponent component, View root_view, Object[] bindings) {
    // Slots map as follows: 1 container, 2 location card, 3 search card, 8 loader, 9 included
    // no-records binding, 10 map, 11 map wrapper. Slots 0, 4, 5, 6 and 7 are handled below.
    super(component, root_view, ((LinearLayout) bindings[1]), ((CardView) bindings[3]), ((CustomLoader) bindings[8]), ((CardView) bindings[2]), ((MapView) bindings[10]), ((CardView) bindings[11]), ((RecyclerCardBinding) bindings[9]));
    // The component must supply ViewBindingAdapters, which are used for padding, visibility and
    // fades in executeBindings.
    ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
    this.container.setTag(null);
    this.searchCard.setTag(null);
    this.loader.setTag(null);
    this.locationCard.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.retryButton = (MaterialButton) bindings[4];
    this.retryButton.setTag(null);
    ((CoordinatorLayout) bindings[5]).setTag(null);
    this.recyclerView = (RecyclerView) bindings[6];
    this.recyclerView.setTag(null);
    this.recycler_view = (FrameLayout) bindings[7];
    this.recycler_view.setTag(null);
    // Registers the included binding as contained in this one, so its rebinds go through this
    // binding.
    ViewDataBinding no_records = this.noRecordsBinding;
    if (no_records != null) {
        setContainedBinding(no_records);
    }
    root_view.setTag(R.id.dataBinding, this);
    // Click ids are 2 for the search card, 3 for the count button and 1 for the location card;
    // onItemClick switches on them.
    this.mbinding1 = new ClickListener(this, 2);
    this.recyclerViewClickListener = new ClickListener(this, 3);
    this.mItemClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int content_type, Object object) {
    boolean flag_value = true;
    // Variable 46 is the only variable this binding accepts, and it is handled by setViewModel.
    if (46 == content_type) {
        setViewModel((SearchMapViewModel) object);
    } else {
        flag_value = false;
    }
    return flag_value;
  }

  @Override
  public final void setViewModel(SearchMapViewModel view_model) {
    this.viewModel = view_model;
    synchronized(this) {
        // Bit 64 marks a new view model. Every mask in executeBindings except the one-time setup
        // at 0x80 includes it, so all view-model parts are recomputed.
        dirtyFlags |= 64L;
    }
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public final void onItemClick(int item_flag_index) {
    SearchMapViewModel model;
    List<Integer> record_ids;
    boolean check_ids;

    // Id 1 launches openListAction, id 2 launches openFiltersAction, and id 3 falls through to the
    // code after the switch. Each does nothing without a view model.
    switch(item_flag_index) {
        case 1 :
            model = viewModel;
            check_ids = model != null;
            if (check_ids) {
                model.getClass();
                final SearchMapViewModel listModel = model;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.searchmap.OpenListActionKt.openListAction(listModel, continuation));
            }
            return;
        case 2 :
            model = viewModel;
            boolean flag = model != null;
            if (flag) {
                model.getClass();
                final SearchMapViewModel filtersModel = model;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.searchmap.OpenFiltersActionKt.openFiltersAction(filtersModel, continuation));
            }
            return;
        case 3 :
            break;
        default :
            return;
    }
    // Only id 3 gets here. The view model and its viewport record ids are read at click time, so
    // they reflect the model's state at that moment.
    SearchMapViewModel cached_model = viewModel;
    boolean flag_cached_model = cached_model != null;
    if (flag_cached_model) {
        record_ids = cached_model.getViewportRecordIds();
        // With viewport record ids, their records are fetched and the sheet comes up with them.
        if (record_ids != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cached_model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.searchmap.RecordListViewModelKt.showNoLocationRecords(cached_model, record_ids, continuation));
        } else {
        // Without them, the no-location sheet comes up at once (ClearMarkers expands it).
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cached_model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.searchmap.ClearMarkersActionKt.clearMarkersAction(cached_model, continuation));
        }
    }
  }

  @Override
  public final void executeBindings() {
    long dirty_flag;
    synchronized(this) {
        dirty_flag = dirtyFlags;
        dirtyFlags = 0L;
    }
    // Everything below reads this one snapshot, so a setViewModel call during the pass only sets
    // bits for the next pass.
    SearchMapViewModel view_model = viewModel;
    me.tatarka.bindingcollectionadapter2.OnItemBind card_view;
    List map_records;
    float flag_stroke;
    boolean button_visible;
    boolean records_visible;
    boolean loading;
    int marker_count;
    // Flag bits are: 1 included binding, 2 button-visible flow, 4 loading flow, 8 marker-count
    // flow, 16 records-visible flow, 32 marker-records flow, 64 view model, 128 full invalidation.
    // Mask 0xfe is every bit but bit 1; bit 1 only needs the included binding to run at the end.
    if ((dirty_flag & 0xfeL) != 0L) {
        long records_flag = dirty_flag & 0xe0L;
        if (records_flag != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow records_state;
            if (view_model != null) {
                card_view = view_model.recordOpenHandler;
                records_state = view_model.getInvestmentMarkersState();
            } else {
                card_view = null;
                records_state = null;
            }
            // Observes the records flow as local field 5, replacing any flow from a previous view
            // model.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, records_state);
            if (records_state != null) {
                map_records = (List) records_state.getValue();
            } else {
                map_records = null;
            }
            // A null list counts as zero records, so it takes the multi-record padding.
            boolean single_record = (map_records != null ? map_records.size() : 0) == 1;
            if (records_flag != 0L) {
                dirty_flag |= single_record ? 512L : 256L;
            }
            // A single record gets the regular margin, several get the slider padding
            flag_stroke = this.recyclerView.getResources()
                    .getDimension(single_record ? R.dimen.activity_horizontal_margin
                    : R.dimen.map_slider_multi_elements_padding);
        } else {
            // Without the records bits, the padding and the adapter are not touched, so these
            // defaults go unused.
            flag_stroke = 0.0F;
            card_view = null;
            map_records = null;
        }
        if ((dirty_flag & 0xd6L) != 0L) {
            SearchMapViewModel.ViewState view_state;
            if (view_model != null) {
                // The view state is read once here and shared by the three flows below.
                view_state = view_model.getViewState();
            } else {
                view_state = null;
            }
            if ((dirty_flag & 0xc2L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> button_state;
                if (view_state != null) {
                    button_state = view_state.getNoLocationAdsButtonVisible();
                } else {
                    button_state = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, button_state);
                // safeUnbox turns a missing flow or a null value into false.
                button_visible = ViewDataBinding.safeUnbox(button_state != null ? button_state.getValue() : null);
            } else {
                button_visible = false;
            }
            if ((dirty_flag & 0xd0L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> records_visible_state;
                if (view_state != null) {
                    records_visible_state = view_state.getMarkerRecordsVisible();
                } else {
                    records_visible_state = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, records_visible_state);
                records_visible = ViewDataBinding.safeUnbox(records_visible_state != null ? records_visible_state.getValue() : null);
            } else {
                records_visible = false;
            }
            if ((dirty_flag & 0xc4L) != 0L) {
                LoaderControl loader_control;
                if (view_state != null) {
                    loader_control = view_state.getLoaderControl();
                } else {
                    loader_control = null;
                }
                kotlinx.coroutines.flow.MutableStateFlow loading_state;
                if (loader_control != null) {
                    loading_state = loader_control.getLoading();
                } else {
                    loading_state = null;
                }
                // Loading is observed through the loader control inside the view state, as local
                // field 2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loading_state);
                loading = ViewDataBinding.safeUnbox(loading_state != null ? (Boolean) loading_state.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            records_visible = false;
            loading = false;
            button_visible = false;
        }
        if ((dirty_flag & 0xc8L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow count_state;
            if (view_model != null) {
                count_state = view_model.getMarkerCountState();
            } else {
                count_state = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, count_state);
            // A missing flow or null count becomes 0 before it is passed to selectPlural.
            marker_count = ViewDataBinding.safeUnbox(count_state != null ? (Integer) count_state.getValue() : null);
        } else {
            marker_count = 0;
        }
    } else {
        flag_stroke = 0.0F;
        card_view = null;
        records_visible = false;
        loading = false;
        marker_count = 0;
        map_records = null;
        button_visible = false;
    }
    // This setup depends on no variable: status-bar padding, the loader's image and background,
    // the three click listeners and the list's item spacing. Only a full invalidation runs it.
    if ((dirty_flag & 0x80L) != 0L) {
        ViewBindingAdapters view_adapters = mBindingComponent.getViewBindingAdapters();
        View container_view = this.container;
        view_adapters.applyStatusBarPadding(container_view, container_view.getResources().getDimension(R.dimen.fragment_horizontal_margin_small));
        this.searchCard.setOnClickListener(this.mbinding1);
        this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader));
        CustomLoader loader_view = this.loader;
        loader_view.setLoaderBackground(ViewDataBinding.getColorFromResource(loader_view, R.color.background));
        this.locationCard.setOnClickListener(this.mItemClickListener);
        this.retryButton.setOnClickListener(this.recyclerViewClickListener);
        RecyclerViewBindingAdapters adapters = mBindingComponent.getRecyclerViewBindingAdapters();
        RecyclerView list_view = this.recyclerView;
        float spacing = list_view.getResources().getDimension(R.dimen.map_slider_spacing);
        adapters.getClass();
        RecyclerViewBindingAdapters.setItemSpacing(list_view, spacing);
        // setNestedScrollingEnabled is called only on API 21 or later, as the SDK check requires.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.recyclerView.setNestedScrollingEnabled(false);
        }
    }
    if ((dirty_flag & 0xc4L) != 0L) {
        // One loading value drives both the loader animation and the fade of the frame.
        this.loader.setAnimating(loading);
        ViewBindingAdapters view_adapters = mBindingComponent.getViewBindingAdapters();
        FrameLayout frame = this.recycler_view;
        view_adapters.getClass();
        ViewBindingAdapters.animateFade(frame, loading);
    }
    if ((dirty_flag & 0xc2L) != 0L) {
        ViewBindingAdapters view_adapters = mBindingComponent.getViewBindingAdapters();
        MaterialButton button = this.retryButton;
        view_adapters.getClass();
        // The count button is shown or removed by the button-visible flow. Its text is set
        // separately from the marker count.
        ViewBindingAdapters.setVisibleOrGone(button, button_visible);
    }
    int padding;
    if ((dirty_flag & 0xc8L) != 0L) {
        TextViewBindingAdapters text_adapters = mBindingComponent.getTextViewBindingAdapters();
        MaterialButton button = this.retryButton;
        String[] stringArray = button.getResources().getStringArray(R.array.search_map_no_location_ads);
        text_adapters.getClass();
        Intrinsics.checkNotNullParameter(stringArray, "pluralArray");
        padding = 0;
        // The button label is chosen from the search_map_no_location_ads array by the marker
        // count.
        button.setText(PluralUtils.selectPlural(stringArray, marker_count));
    } else {
        padding = 0;
    }
    if ((dirty_flag & 0xe0L) != 0L) {
        View list_view = this.recyclerView;
        // Rounds like a pixel size, keeping non-zero values at least one pixel
        int rounded = (int) (0.5F + flag_stroke);
        // For example, 15.6 gives (int) 16.1, so 16; 0.3 gives (int) 0.8, so 0, and the fallback
        // makes it 1. Zero stays 0.
        if (rounded != 0) {
            padding = rounded;
        } else if (flag_stroke != 0.0F) {
            padding = flag_stroke > 0.0F ? 1 : -1;
        }
        // Only the end padding changes; start, top and bottom keep their current values.
        list_view.setPaddingRelative(list_view.getPaddingStart(), list_view.getPaddingTop(), padding, list_view.getPaddingBottom());
        // The adapter is rebuilt from the view model's recordOpenHandler item binding and the
        // current records list. Both are null without a view model.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(card_view), map_records, null, null, null, null);
    }
    if ((dirty_flag & 0xd0L) != 0L) {
        ViewBindingAdapters view_adapters = mBindingComponent.getViewBindingAdapters();
        RecyclerView list_view = this.recyclerView;
        view_adapters.getClass();
        // The list's visibility follows the records-visible flow, whether or not the list has
        // items.
        ViewBindingAdapters.setVisibleOrGone(list_view, records_visible);
    }
    if ((dirty_flag & 0xc0L) != 0L) {
        // The included layout gets the same view model whenever the view model changes or
        // everything is invalidated.
        this.noRecordsBinding.setModel(view_model);
    }
    // Runs the included binding's pending work on every pass, including one where only bit 1
    // changed.
    executeBindingsOn(this.noRecordsBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int n) {
    boolean flag = false;
    switch(localFieldId) {
        // Each case maps one observed local field to its dirty bit, and only property id 0 marks
        // it. Case 0 is the included binding; cases 1 to 5 are the flows registered in
        // executeBindings.
        case 0 : {
            RecyclerCardBinding no_records = (RecyclerCardBinding) object;
            if (n == 0) {
                synchronized(this) {
                    dirtyFlags |= 1L;
                    flag = true;
                }
            }
            return flag;
        }
        case 1 : {
            kotlinx.coroutines.flow.MutableStateFlow button_state = (kotlinx.coroutines.flow.MutableStateFlow) object;
            if (n == 0) {
                synchronized(this) {
                    dirtyFlags |= 2L;
                    flag = true;
                }
            }
            return flag;
        }
        case 2 : {
            kotlinx.coroutines.flow.MutableStateFlow loading_state = (kotlinx.coroutines.flow.MutableStateFlow) object;
            if (n == 0) {
                synchronized(this) {
                    dirtyFlags |= 4L;
                    flag = true;
                }
            }
            return flag;
        }
        case 3 : {
            kotlinx.coroutines.flow.StateFlow count_state = (kotlinx.coroutines.flow.StateFlow) object;
            if (n == 0) {
                synchronized(this) {
                    dirtyFlags |= 8L;
                    flag = true;
                }
            }
            return flag;
        }
        case 4 : {
            kotlinx.coroutines.flow.MutableStateFlow records_visible_state = (kotlinx.coroutines.flow.MutableStateFlow) object;
            if (n == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                    flag = true;
                }
            }
            return flag;
        }
        case 5 : {
            kotlinx.coroutines.flow.StateFlow records_state = (kotlinx.coroutines.flow.StateFlow) object;
            if (n == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                    flag = true;
                }
            }
            return flag;
        }
        default :
            return false;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    // Pending work in the included binding counts too, because executeBindings is what runs it.
    if (this.noRecordsBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 128 triggers the one-time setup and, since every mask includes it, a full recompute.
        // The included binding is invalidated as well.
        dirtyFlags = 128L;
    }
    this.noRecordsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    // The included binding gets the same owner so that its own observations follow the same
    // lifecycle.
    this.noRecordsBinding.setLifecycleOwner(lifecycle_owner);
  }
}
