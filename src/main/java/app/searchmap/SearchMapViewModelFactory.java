/*
 * Adapts a view model factory that needs a SearchCriteria to the ViewModelProvider.Factory
 * interface, passing the stored criteria on each create.
 */
package app.searchmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.SearchCriteria;

public final class SearchMapViewModelFactory implements ViewModelProvider.Factory {
    public final SearchMapViewModel.Factory viewModelFactory;
    public final SearchCriteria searchCriteria;

    public SearchMapViewModelFactory(SearchMapViewModel.Factory viewModelFactory, SearchCriteria searchCriteria) {
        this.viewModelFactory = viewModelFactory;
        this.searchCriteria = searchCriteria;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked; whatever class is asked for, the built model is cast
        // unchecked to T.
        return (T) this.viewModelFactory.create(this.searchCriteria);
    }
}
