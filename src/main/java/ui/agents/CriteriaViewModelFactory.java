/*
 * Lets the ViewModel provider build the search view model with fixed criteria by forwarding them
 * to the assisted factory. The requested class is null-checked but not consulted, so the unchecked
 * cast fails at the caller if any class other than AgentsSearchViewModel2 is requested.
 */
package ui.agents;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.agents.SearchRequest;

public final class CriteriaViewModelFactory implements ViewModelProvider.Factory {
    public final SearchRequest.Criteria criteria;
    public final AgentsSearchViewModel2.AgentsViewModelAssistedFactory provider;

    public CriteriaViewModelFactory(AgentsSearchViewModel2.AgentsViewModelAssistedFactory agentsViewModelAssistedFactory, SearchRequest.Criteria criteria2) {
        this.provider = agentsViewModelAssistedFactory;
        this.criteria = criteria2;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) this.provider.create(this.criteria);
    }
}
