package app.location;

import pl.zalvelor.ui.dashboard.DashboardFragment;
import pl.zalvelor.ui.list.RecordListFragment;

/**
 * Holds the dashboard fragment and two record list fragments.
 */
public final class FragmentHolder {

    public DashboardFragment dashboardFragment;

    public RecordListFragment secondaryList;

    public RecordListFragment primaryList;
}
