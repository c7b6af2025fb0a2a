/*
 * Contract for an analytics backend: set it up, attach a user id and record events.
 */
package analytics;

import analytics2.AnalyticsEvent;

public interface AnalyticsProvider {
    void init();

    void setUserId(String userId);

    void log(AnalyticsEvent event);
}
