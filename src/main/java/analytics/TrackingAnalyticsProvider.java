/*
 * Configures the Facebook SDK from stored preferences and forwards the user id to AppEventsLogger;
 * events themselves are not sent through this provider.
 */
package analytics;

import android.content.Context;

import analytics2.AnalyticsEvent;
import app.repository.UserPreferences;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public final class TrackingAnalyticsProvider implements AnalyticsProvider {
    public final UserPreferences appDataRepository;

    public TrackingAnalyticsProvider(Context context, UserPreferences appDataRepository) {
        this.appDataRepository = appDataRepository;
    }

    // Applies the stored collection consent to the tracking SDK's user settings.
    @Override
    public final void init() {
        boolean isAnalyticsAutoCollectionEnabled = appDataRepository.preferences
                .getBoolean(appDataRepository.pushKey, true);
        // Auto-init; enabling it also completes the SDK's initialisation.
        FacebookSdk.setAutoInitEnabled(isAnalyticsAutoCollectionEnabled);
        // All three SDK switches read the same pushKey preference with default true, so they are
        // on or off together. With no stored value, auto-init, automatic app-event logging and
        // advertiser-ID collection are all enabled.
        boolean isAdsAutoCollectionEnabled = appDataRepository.preferences
                .getBoolean(appDataRepository.pushKey, true);
        FacebookSdk.setAutoLogAppEventsEnabled(isAdsAutoCollectionEnabled);
        FacebookSdk.setAdvertiserIDCollectionEnabled(appDataRepository.preferences.getBoolean(appDataRepository.pushKey, true));
    }

    @Override
    public final void setUserId(String userId) {
        AppEventsLogger.setUserID(userId);
    }

    @Override
    public final void log(AnalyticsEvent event) {
        // Do nothing
    }
}
