/*
 * Builds a notifications view model for a ViewModelProvider by forwarding the notification id,
 * source tag and screen source fixed at construction to the injected
 * NotificationsViewModel.Factory. The requested class is only null-checked and does not choose the
 * model.
 */
package app.notifications;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsViewModelFactory implements ViewModelProvider.Factory {

  public final NotificationsViewModel.Factory provider;

  public final int notificationId;

  public final String sourceTag;

  public final AnalyticsEvent.ScreenSource params;

  public NotificationsViewModelFactory(NotificationsViewModel.Factory provider, int notificationId,
      String sourceTag, AnalyticsEvent.ScreenSource params) {
    this.provider = provider;
    this.notificationId = notificationId;
    this.sourceTag = sourceTag;
    this.params = params;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // The cast is unchecked, so the provider's result is returned whatever modelClass asks for.
    T viewModel = (T) provider.create(notificationId, sourceTag, params);
    return viewModel;
  }
}
