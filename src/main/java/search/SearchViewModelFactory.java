/*
 * Stores the search screen's arguments and passes them unchanged, in constructor order, to the
 * assisted SearchViewModel factory each time a ViewModel is requested.
 */
package search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.zalvelor.model.CriteriaDisplay;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;

/**
 * ViewModel factory that hands the search screen's arguments to the injected assisted factory.
 */
public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final SearchViewModel.Factory injector;
    public final SearchCriteria searchCriteria;
    public final CriteriaDisplay criteriaDisplay;
    /**
     * The two booleans go to the assisted factory by position, as its third and fourth arguments,
     * so the constructor call must supply them in that same order.
     */
    public final boolean isFromList;
    public final boolean fromList;
    public final Coordinates coordinates;

    public SearchViewModelFactory(SearchViewModel.Factory injector, SearchCriteria searchCriteria,
            CriteriaDisplay criteriaDisplay, boolean isFromList, boolean fromList, Coordinates coordinates) {
        this.injector = injector;
        this.searchCriteria = searchCriteria;
        this.criteriaDisplay = criteriaDisplay;
        this.isFromList = isFromList;
        this.fromList = fromList;
        this.coordinates = coordinates;
    }

    /**
     * Each call builds a new view model from the same stored values; the unchecked cast expects
     * the caller to ask for the type the assisted factory returns.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, as in the sibling factories.
        return (T) this.injector.create(this.searchCriteria, this.criteriaDisplay, this.isFromList, this.fromList,
                this.coordinates);
    }
}
