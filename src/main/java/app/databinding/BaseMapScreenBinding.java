package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import app.searchmap.SearchMapViewModel;
import pl.zalvelor.ui.view.CustomLoader;

/**
 * Base for the search map screen binding. MapScreenBinding fills these views from its binding
 * slots and keeps them in step with the SearchMapViewModel.
 */
public abstract class BaseMapScreenBinding extends ViewDataBinding {
  /**
   * The default index.
   */
  public static final int DEFAULT_INDEX = 0;

  /**
   * The view model.
   */
  public SearchMapViewModel viewModel;

  /**
   * The container.
   */
  public final LinearLayout container;

  /**
   * The search card.
   */
  public final CardView searchCard;

  /**
   * The loader.
   */
  public final CustomLoader loader;

  /**
   * The location card.
   */
  public final CardView locationCard;

  /**
   * The map view.
   */
  public final MapView mapView;

  /**
   * The map wrapper card.
   */
  public final CardView mapWrapperCard;

  /**
   * The binding of the included no records layout.
   */
  public final RecyclerCardBinding noRecordsBinding;

  /**
   * @param component the data binding component
   * @param root_view the root view
   * @param container the container
   * @param search_card the search card
   * @param loader the loader
   * @param location_card the location card
   * @param map_view the map view
   * @param map_wrapper_card the map wrapper card
   * @param no_records_binding the no records binding
   */
  public BaseMapScreenBinding(Object component, View root_view, LinearLayout container, CardView search_card, CustomLoader loader, CardView location_card, MapView map_view, CardView map_wrapper_card, RecyclerCardBinding no_records_binding) {
    // The 6 matches the observed fields 0 to 5 that MapScreenBinding.u0 handles, so the two must
    // change together.
    super(component, root_view, 6);
    this.container = container;
    this.searchCard = search_card;
    this.loader = loader;
    this.locationCard = location_card;
    this.mapView = map_view;
    this.mapWrapperCard = map_wrapper_card;
    // noRecordsBinding is the included layout's own binding. The subclass forwards resets, pending
    // checks and the lifecycle owner to it.
    this.noRecordsBinding = no_records_binding;
  }


  /**
   * Sets the view model value.
   *
   * @param view_model The view model.
   */
  public abstract void setViewModel(SearchMapViewModel view_model);

}
