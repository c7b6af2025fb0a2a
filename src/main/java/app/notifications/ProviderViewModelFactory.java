/*
 * Lets a ViewModelProvider obtain a NotificationsDisableViewModel from the injected factory, whose
 * create takes no arguments; modelClass is only null-checked and the result is cast unchecked to
 * the requested type.
 */
package app.notifications;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderViewModelFactory implements ViewModelProvider.Factory {

  public final NotificationsDisableViewModel.Factory provider;

  public ProviderViewModelFactory(NotificationsDisableViewModel.Factory provider) {
    this.provider = provider;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    T viewModel = (T) provider.create();
    return viewModel;
  }
}
