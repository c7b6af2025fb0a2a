/*
 * Fills one location suggestion row. The title shows the location's display text with each word
 * start that matches a typed token in bold, the second line shows the extra display text, and the
 * icon depends on the suggestion type. setVariable stores the suggestion and the view model and
 * sets dirty bits. executeBindings reads and clears those bits, observes the view model's state
 * flow as local field 0, and rebuilds only the parts whose bits are set. onFieldChange marks bit 1
 * when that flow changes, so the highlight follows the typed text. A tap hands the suggestion to
 * the view model.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.bottombar.click.ClickListener;
import app.location.IntPair;
import app.location.LengthComparator;
import app.suggest.LocationSuggestion;
import app.ui.bindings.TextViewBindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.R;
import pl.zalvelor.model.location.Location;
import search.SearchLocationViewModel;

public final class LocationItemBinding extends PlaceItemBinding implements ClickListener.ClickHandler {
  /**
   * The on item click handler.
   */
  public final ClickListener mItemClickListener;

  /**
   * The dirty flags.
   */
  public long dirtyFlags = -1L;

  /**
   * The root layout.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Creates the binding for the given root view.
   *
   * @param component the component
   * @param root_view the root view
   */
  public LocationItemBinding(androidx.databinding.DataBindingComponent component, View root_view) {
    // Four views are collected: 0 is the root layout, 1 the icon, 2 the title and 3 the secondary
    // text, in the order the private constructor reads them.
    this(component, root_view, ViewDataBinding.mapBindings(component, root_view, 4, null, null));
  }

  private LocationItemBinding(androidx.databinding.DataBindingComponent component, View root_view, Object[] json_objects) {
    super(component, root_view, 1, ((TextView) json_objects[2]), ((TextView) json_objects[3]), ((ImageView) json_objects[1]));
    // Title highlighting goes through the component's TextViewBindingAdapters, so the component
    // must supply them.
    ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
    this.titleText.setTag(null);
    rootLayout = ((ConstraintLayout) json_objects[0]);
    rootLayout.setTag(null);
    this.secondaryView.setTag(null);
    this.iconImage.setTag(null);
    root_view.setTag(R.id.dataBinding, this);
    // Click id 1 sends taps on the row to onItemClick.
    this.mItemClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int content_type, Object object) {
    boolean flag_value = true;
    if (24 == content_type) {
        cachedTip = (LocationSuggestion) object;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    } else if (46 == content_type) {
        viewModel = (SearchLocationViewModel) object;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    } else {
        flag_value = false;
    }
    return flag_value;
  }

  @Override
  public final void executeBindings() {
    long dirty_flag;
    synchronized(this) {
        dirty_flag = dirtyFlags;
        dirtyFlags = 0L;
    }
    LocationSuggestion tip = (LocationSuggestion) cachedTip;
    SearchLocationViewModel view_model = (SearchLocationViewModel) viewModel;
    // Bit 1 means the observed view-state flow changed, bit 2 a new suggestion, bit 4 a new view
    // model and bit 8 a full invalidation. Mask 15 takes any of them; mask 10 takes only a new
    // suggestion or a full invalidation.
    long dirty_flag_apply = dirty_flag & 15L;
    String display = null;
    String content_type;
    String str = null;
    int flag_type;
    if (dirty_flag_apply != 0L) {
        Location location_binding;
        if (tip != null) {
            location_binding = tip.location;
        } else {
            location_binding = null;
        }
        kotlinx.coroutines.flow.StateFlow flow;
        if (view_model != null) {
            flow = view_model.getViewStateFlow();
        } else {
            flow = null;
        }
        // Moves the observation for local field 0 to the current view model's flow, or drops it
        // when there is no view model, so later emissions reach onFieldChange.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
        display = location_binding != null ? location_binding.getDisplay() : null;
        SearchLocationViewModel.ViewState view_state;
        if (flow != null) {
            view_state = (SearchLocationViewModel.ViewState) flow.getValue();
        } else {
            view_state = null;
        }
        if (view_state != null) {
            content_type = view_state.getLocation();
        } else {
            content_type = null;
        }
        long dirty_flag_tip = dirty_flag & 10L;
        if (dirty_flag_tip != 0L && location_binding != null) {
            str = location_binding.getDisplayMore();
        }
        if (dirty_flag_tip != 0L && tip != null) {
            // Type 1 picks the normal pin and type 2 the last-search icon. Any other type throws
            // NoWhenBranchMatchedException.
            int location_type = tip.type - 1;
            if (location_type != 0) {
                if (location_type != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                flag_type = R.drawable.ic_location_last_search;
            } else {
                flag_type = R.drawable.ic_location_normal;
            }
        } else {
            flag_type = 0;
        }
    } else {
        content_type = null;
        flag_type = 0;
    }
    if (dirty_flag_apply != 0L) {
        TextViewBindingAdapters flag_for_text = mBindingComponent.getTextViewBindingAdapters();
        TextView view = this.titleText;
        flag_for_text.getClass();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(display, "subject");
        Intrinsics.checkNotNullParameter(content_type, "tokensString");
        String normalized_subject = search.PolishDiacriticsKt.removePolishDiacritics(display);
        Locale locale = Locale.ROOT;
        String lower_subject = normalized_subject.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower_subject, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Hyphens become spaces and one space is added in front, so every word start in the
        // subject, including the first, is preceded by a space.
        String padded_subject = " " + kotlin.text.StringsKt.replace(lower_subject, "-", " ", false);
        String lower_tokens = search.PolishDiacriticsKt.removePolishDiacritics(content_type).toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower_tokens, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Splits the typed text on runs of non-letters to get the tokens.
        List tokens = new kotlin.text.Regex("[^a-z]+").split(lower_tokens, 0);
        SpannableString string = new SpannableString(display);
        // Collects every place where a token starts a word of the subject
        Object[] ranges = new IntPair[0];
        for (String token : (List<String>) kotlin.collections.CollectionsKt.sortedWith(tokens, new LengthComparator<>())) {
            int length = token.length();
            String needle = " " + token;
            int search_flags = 6;
            int start_index = 0;
            while (true) {
                // A needle that starts with a space only matches at a word start. Because of the
                // leading pad, the index of that space equals the word's offset in display. For
                // example, with display Nowy Sącz and token sa, the needle is found at 5, and the
                // range 5 to 7 covers Są.
                int found = kotlin.text.StringsKt.indexOf(padded_subject, needle, start_index, false);
                if (found < 0) {
                    break;
                }
                IntPair range = new IntPair(found, found + length);
                Intrinsics.checkNotNullParameter(ranges, "<this>");
                int size = ranges.length;
                // Each hit grows the array by one. The search resumes one past the hit, so every
                // later occurrence of the token is found too.
                ranges = Arrays.copyOf(ranges, size + 1);
                ranges[size] = range;
                needle = " " + token;
                start_index = found + 1;
                search_flags = 4;
            }
        }
        for (IntPair range : (IntPair[]) ranges) {
            // StyleSpan(1) is bold. Ranges from different tokens that overlap are all applied.
            string.setSpan(new StyleSpan(1), range.first, range.second, 33);
        }
        view.setText(string);
    }
    if ((dirty_flag & 8L) != 0L) {
        // The row click listener is set only on a full invalidation, because it never changes.
        this.rootLayout.setOnClickListener(mItemClickListener);
    }
    // The secondary text and the icon depend only on the suggestion, so they are skipped when only
    // the view model or its flow changed.
    if ((dirty_flag & 10L) != 0L) {
        TextViewBindingAdapter.setText((TextView) this.secondaryView, str);
        this.iconImage.setImageResource(flag_type);
    }
  }

  @Override
  public final void onItemClick(int item_flag_index) {
    LocationSuggestion tip = (LocationSuggestion) cachedTip;
    SearchLocationViewModel model = (SearchLocationViewModel) viewModel;

    boolean flag = model != null;
    if (flag) {
        model.getClass();
        Intrinsics.checkNotNullParameter(tip, "locationTipWrapper");
        // The tap launches tipClickCoroutine in the view model's scope with the bound suggestion.
        // Without a view model the tap does nothing.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.TipClickCoroutineKt.tipClickCoroutine(model, tip, continuation));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 8 makes the next executeBindings redo every part, including the one-time click
        // listener.
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int field_index, Object index_property, int property_index) {
    boolean flag_value = false;
    if (field_index != 0) {
        return false;
    }
    kotlinx.coroutines.flow.StateFlow view_state_flow = (kotlinx.coroutines.flow.StateFlow) index_property;
    // Only property id 0 marks bit 1. That bit is in mask 15, so the title is redone, but it is
    // not in mask 10, so the secondary text and icon stay as they are.
    if (property_index == 0) {
        synchronized(this) {
            dirtyFlags |= 1L;
            flag_value = true;
        }
    }
    return flag_value;
  }
}
