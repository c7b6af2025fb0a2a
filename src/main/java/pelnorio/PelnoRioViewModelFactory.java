/*
 * ViewModelProvider.Factory that holds the arguments for a PelnoRioViewModel and hands them to the
 * injected PelnoRioViewModel.Factory when the provider asks for a model. The requested class is
 * only checked for null. Whatever the inner factory returns is cast unchecked to T, so a request
 * for another ViewModel type fails where the caller uses the result, not here.
 */
package pelnorio;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.FavouritesEvent;
import pl.zalvelor.model.PelnoRioPrimary;
import pl.zalvelor.model.SearchCriteria;

public final class PelnoRioViewModelFactory implements ViewModelProvider.Factory {
    public final PelnoRioViewModel.Factory factory;
    public final PelnoRioPrimary primary;
    public final FavouritesEvent[] events;
    public final String query;
    public final SearchCriteria criteria;
    public final boolean expanded;
    public final AnalyticsEvent.ScreenSource listener;

    public PelnoRioViewModelFactory(PelnoRioViewModel.Factory factory, PelnoRioPrimary primary, FavouritesEvent[] events, String query, SearchCriteria criteria, boolean expanded, AnalyticsEvent.ScreenSource screenSource) {
        this.factory = factory;
        this.primary = primary;
        this.events = events;
        this.query = query;
        this.criteria = criteria;
        this.expanded = expanded;
        this.listener = screenSource;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Each call builds a new view model from the same stored arguments; the events array is
        // passed by reference, not copied.
        return (T) this.factory.create(this.primary, this.events, this.query, this.criteria, this.expanded, this.listener);
    }
}
