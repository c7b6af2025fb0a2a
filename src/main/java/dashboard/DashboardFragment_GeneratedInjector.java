package dashboard;

import pl.zalvelor.ui.dashboard.DashboardFragment;

/**
 * Injection entry point that fills the dependencies of a DashboardFragment.
 */
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
