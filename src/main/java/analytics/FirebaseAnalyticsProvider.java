/*
 * Sends events to Firebase Analytics. init turns collection on or off from a stored preference,
 * setUserId passes the id through, and log converts the event's string map into a Bundle for
 * logEvent. Each method fetches the FirebaseAnalytics instance for the context rather than holding
 * one.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics2.AnalyticsEvent;
import app.repository.UserPreferences;

import java.util.Map;

public final class FirebaseAnalyticsProvider implements AnalyticsProvider {
    public final Context context;
    public final UserPreferences appDataRepository;

    public FirebaseAnalyticsProvider(Context context, UserPreferences appDataRepository) {
        this.context = context;
        this.appDataRepository = appDataRepository;
    }

    @Override
    public final void init() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // The default is true, so collection stays on until the preference under analyticsKey is
        // stored as false.
        boolean clientAnalyticsAutoCollectionEnabled = appDataRepository.preferences
                .getBoolean(appDataRepository.analyticsKey, true);
        analytics.setAnalyticsCollectionEnabled(clientAnalyticsAutoCollectionEnabled);
    }

    @Override
    public final void setUserId(String userId) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.setUserId(userId);
    }

    @Override
    public final void log(AnalyticsEvent event) {
        AnalyticsEventData data = event.getEvent();
        Bundle parameters = new Bundle();
        // Each entry becomes a String extra under the same key; a null eventParams map throws
        // here, before anything is logged.
        for (Map.Entry<String, String> entry : data.eventParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            parameters.putString(key, value);
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        String eventName = data.eventName;
        Bundle bundle = parameters;
        analytics.logEvent(eventName, bundle);
    }
}
