package app.notifications;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;

import w9.i_2;

public final class ProviderViewModelFactory implements q0_2.b_2 {

  public final NotificationsDisableViewModel.Factory provider;

  public ProviderViewModelFactory(NotificationsDisableViewModel.Factory provider) {
    this.provider = provider;
  }

  @Override
  public <T extends o0_2> T a(Class<T> modelClass) {
    i_2.e(modelClass, "modelClass");
    // modelClass is only null-checked. Every call builds a new model through provider, and the
    // cast is unchecked.
    T viewModel = (T) provider.create();
    return viewModel;
  }
}
