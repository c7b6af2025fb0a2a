/*
 * ViewModelProvider factory that hands the stored FilterWrapper.Select to the injected
 * FilterSelectViewModel.Factory and returns its result for any requested class.
 */
package search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.zalvelor.model.FilterWrapper;

public final class SelectViewModelFactory implements ViewModelProvider.Factory {
    public final FilterSelectViewModel.Factory injector;
    public final FilterWrapper.Select select;

    public SelectViewModelFactory(FilterSelectViewModel.Factory injector, FilterWrapper.Select select) {
        this.injector = injector;
        this.select = select;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so a wrong modelClass fails with ClassCastException at the
        // caller.
        return (T) this.injector.create(this.select);
    }
}
