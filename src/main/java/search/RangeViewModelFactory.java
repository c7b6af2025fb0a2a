/*
 * ViewModelProvider factory that returns whatever the injected BottomRangeViewModelFactory creates
 * for the stored FilterWrapper.Range, whatever class is requested.
 */
package search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.zalvelor.model.FilterWrapper;

public final class RangeViewModelFactory implements ViewModelProvider.Factory {
    public final BottomRangeViewModel.BottomRangeViewModelFactory injector;
    public final FilterWrapper.Range range;

    public RangeViewModelFactory(BottomRangeViewModel.BottomRangeViewModelFactory injector, FilterWrapper.Range range) {
        this.injector = injector;
        this.range = range;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so a mismatched modelClass surfaces as ClassCastException at the
        // caller.
        return (T) this.injector.create(this.range);
    }
}
