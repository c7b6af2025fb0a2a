package recordmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.recordmap.RecordMapViewModel;
import pl.zalvelor.model.record.Location;

/**
 * ViewModel factory that hands the record's location to the injected factory.
 */
public final class RecordMapViewModelFactory implements ViewModelProvider.Factory {
    public final RecordMapViewModel.Factory injector;
    public final Location location;

    public RecordMapViewModelFactory(RecordMapViewModel.Factory injector, Location location) {
        this.injector = injector;
        this.location = location;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, as in the sibling factories.
        return (T) this.injector.create(this.location);
    }
}
