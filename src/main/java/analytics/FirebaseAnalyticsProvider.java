package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics2.AnalyticsEvent;
import app.repository.AppDataRepository;

import java.util.Map;

import m1.t_2;

import n5.b1_2;
import n5.f1;
import n5.m1_2;
import n5.u1_2;

/**
 * Forwards calls to Firebase Analytics. The instance is looked up again on every call.
 */
public final class FirebaseAnalyticsProvider implements AnalyticsProvider {
    public final Context context;
    public final AppDataRepository appDataRepository;

    public FirebaseAnalyticsProvider(Context context, AppDataRepository appDataRepository) {
        this.context = context;
        this.appDataRepository = appDataRepository;
    }

    @Override
    public final void init() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // A different preference from the tracking provider's key. It also defaults to true when
        // unset.
        boolean clientAnalyticsAutoCollectionEnabled = appDataRepository.preferences
                .getBoolean(appDataRepository.clientAnalyticsAutoCollectionKey, true);
        u1_2 measurement = analytics.a;
        measurement.b(new f1(measurement, Boolean.valueOf(clientAnalyticsAutoCollectionEnabled), 2));
    }

    @Override
    public final void setUserId(String userId) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        u1_2 measurement = analytics.a;
        measurement.b(new b1_2(measurement, userId, 0));
    }

    /**
     * Every parameter is sent as a string value. Null values are stored as null in the bundle.
     */
    @Override
    public final void log(AnalyticsEvent event) {
        AnalyticsEventData data = event.getEvent();
        t_2 parameters = new t_2(11);
        // Map keys are unique, so each bundle key is written once. An empty map sends an event
        // with an empty bundle.
        for (Map.Entry<String, String> entry : data.eventParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            ((Bundle) parameters.t).putString(key, value);
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        String eventName = data.eventName;
        Bundle bundle = (Bundle) parameters.t;
        u1_2 measurement = analytics.a;
        measurement.b(new m1_2(measurement, null, eventName, bundle, false));
    }
}
