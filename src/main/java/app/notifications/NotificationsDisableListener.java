/*
 * Contract through which a NotificationsDisableFragment instance is passed for injection.
 */
package app.notifications;

import pl.zalvelor.ui.notifications.NotificationsDisableFragment;

public interface NotificationsDisableListener {
  void injectDisableFragment(NotificationsDisableFragment fragment);
}
