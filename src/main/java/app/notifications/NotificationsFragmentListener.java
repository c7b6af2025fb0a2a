/*
 * Contract through which a NotificationsFragment instance is passed for injection.
 */
package app.notifications;

import pl.zalvelor.ui.notifications.NotificationsFragment;

public interface NotificationsFragmentListener {
  void injectNotificationsFragment(NotificationsFragment fragment);
}
