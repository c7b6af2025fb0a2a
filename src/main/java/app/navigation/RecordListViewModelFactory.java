/*
 * ViewModelProvider factory that captures the list screen's criteria, list type, last visit date
 * and screen source and hands them to the injected RecordListViewModel.Factory whenever a
 * ViewModel is requested. The provider decides what is built. None of the captured values is
 * checked, so nulls reach the provider as given.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsEvent;
import pl.zalvelor.model.SearchCriteria;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates {@link RecordListViewModel}.
 */
public final class RecordListViewModelFactory implements ViewModelProvider.Factory {
    public final int listType;
    public final String lastVisitDate;
    public final RecordListViewModel.Factory provider;
    public final SearchCriteria searchCriteria;
    public final AnalyticsEvent.ScreenSource callback;

    public RecordListViewModelFactory(
            RecordListViewModel.Factory factory,
            SearchCriteria searchCriteria,
            int listType,
            String lastVisitDate,
            AnalyticsEvent.ScreenSource screenSource
    ) {
        this.provider = factory;
        this.searchCriteria = searchCriteria;
        this.listType = listType;
        this.lastVisitDate = lastVisitDate;
        this.callback = screenSource;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is used only for the null check, so every request gets the provider's result
        // built from the same captured values, cast to the requested type.
        return (T) this.provider.create(this.searchCriteria, this.listType, this.lastVisitDate, this.callback);
    }
}
