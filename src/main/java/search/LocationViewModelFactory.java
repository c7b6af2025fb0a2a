/*
 * ViewModelProvider factory that ignores the requested class and builds its view model by passing
 * the stored initial location and the fullMode and inModal flags to the injected
 * SearchLocationViewModel.ViewModelFactory.
 */
package search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.zalvelor.model.SearchCriteria;

public final class LocationViewModelFactory implements ViewModelProvider.Factory {
    public final SearchLocationViewModel.ViewModelFactory injector;
    public final SearchCriteria.Location.Input initLocation;
    public final boolean fullMode;
    public final boolean inModal;

    public LocationViewModelFactory(SearchLocationViewModel.ViewModelFactory injector, SearchCriteria.Location.Input initLocation, boolean fullMode, boolean inModal) {
        this.injector = injector;
        this.initLocation = initLocation;
        this.fullMode = fullMode;
        this.inModal = inModal;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast to T is unchecked, so a modelClass that does not match the injector's result
        // fails with ClassCastException where the value is used.
        return (T) this.injector.create(this.initLocation, this.fullMode, this.inModal);
    }
}
