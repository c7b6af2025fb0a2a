/*
 * Builds the agents search view model from the supplied factory on behalf of the ViewModel
 * provider. The requested class is null-checked but not consulted, and the result is cast to it
 * unchecked.
 */
package ui.agents;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final AgentsSearchViewModel.Factory provider;

    public ViewModelFactory(AgentsSearchViewModel.Factory agentsSearchViewModelFactory) {
        this.provider = agentsSearchViewModelFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) this.provider.create();
    }
}
