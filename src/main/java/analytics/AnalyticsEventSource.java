package analytics;

/**
 * Supplies the name-and-params payload that analytics providers log.
 */
public interface AnalyticsEventSource {
    AnalyticsEventData getEvent();
}
