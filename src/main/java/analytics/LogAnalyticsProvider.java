/*
 * Debug-only provider that writes each call and its arguments to ErrorLogger instead of sending
 * anything.
 */
package analytics;

import analytics2.AnalyticsEvent;
import logging.ErrorLogger;

public final class LogAnalyticsProvider implements AnalyticsProvider {
    @Override
    public final void init() {
        ErrorLogger.INSTANCE.debug("init()");
    }

    @Override
    public final void setUserId(String userId) {
        ErrorLogger.INSTANCE.debug("setUserId(userId=" + userId + ")");
    }

    @Override
    public final void log(AnalyticsEvent event) {
        // The params are printed with the map's own toString, for example {screen=home}.
        ErrorLogger.INSTANCE.debug("log event: " + event.getEvent().eventName + " params: " + event.getEvent().eventParams);
    }
}
