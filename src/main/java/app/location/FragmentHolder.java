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

    // The two kept lists under the names the results screen reads them by: the search list is
    // the primary one, the notifications list the secondary one.
    public RecordListFragment getSearchList() {
        return primaryList;
    }

    public void setSearchList(RecordListFragment searchList) {
        this.primaryList = searchList;
    }

    // The primary list under the name the search screen clears it by.
    public RecordListFragment getState() {
        return primaryList;
    }

    public void setState(RecordListFragment state) {
        this.primaryList = state;
    }

    // The primary list under the name the results list's reset clears it by.
    public RecordListFragment getPending() {
        return primaryList;
    }

    public void setPending(RecordListFragment pending) {
        this.primaryList = pending;
    }

    public RecordListFragment getNotificationsList() {
        return secondaryList;
    }

    public void setNotificationsList(RecordListFragment notificationsList) {
        this.secondaryList = notificationsList;
    }
}
