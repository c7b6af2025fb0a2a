/*
 * Fans each call out to a set of providers, in the set's iteration order. init and setUserId let a
 * provider's exception propagate to the caller, while log reports it to ErrorLogger and returns
 * normally.
 */
package analytics;

import java.util.Set;

import analytics2.AnalyticsEvent;
import logging.ErrorLogger;

public final class CompositeAnalyticsProvider implements AnalyticsProvider {
    public final Set<AnalyticsProvider> analyticsProviders;

    public CompositeAnalyticsProvider(Set<AnalyticsProvider> analyticsProviders) {
        this.analyticsProviders = analyticsProviders;
    }

    @Override
    public final void init() {
        for (AnalyticsProvider provider : analyticsProviders) {
            provider.init();
        }
    }

    @Override
    public final void setUserId(String userId) {
        for (AnalyticsProvider provider : analyticsProviders) {
            provider.setUserId(userId);
        }
    }

    @Override
    public final void log(AnalyticsEvent event) {
        // One try wraps the whole loop, so a provider that throws ends it, and providers later in
        // the iteration miss that event.
        try {
            for (AnalyticsProvider provider : analyticsProviders) {
                provider.log(event);
            }
        } catch (Throwable e) {
            ErrorLogger.INSTANCE.error("analyticsProviders log", e);
        }
    }

    // log under the names some screens call it by
    public final void track(AnalyticsEvent event) {
        log(event);
    }

    public final void logEvent(AnalyticsEvent event) {
        log(event);
    }

    public final void trackScreenView(AnalyticsEvent event) {
        log(event);
    }
}
