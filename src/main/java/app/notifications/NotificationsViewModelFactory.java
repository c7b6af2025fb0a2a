package app.notifications;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;

import analytics2.AnalyticsEvent;

import w9.i_2;

public final class NotificationsViewModelFactory implements q0_2.b_2 {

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
  public <T extends o0_2> T a(Class<T> modelClass) {
    i_2.e(modelClass, "modelClass");
    // The same notificationId, sourceTag and params are passed on every call. modelClass only has
    // to be non-null.
    T viewModel = (T) provider.create(notificationId, sourceTag, params);
    return viewModel;
  }
}
