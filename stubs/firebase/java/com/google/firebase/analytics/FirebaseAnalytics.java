// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase):
// the real one needs a FirebaseApp configured from google-services values and Google Play
// services. It keeps the collection switch and user id and writes each event to the log; only the
// members the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String id) {
        userId = id;
    }

    /** Dropped while collection is off. */
    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.i("FirebaseAnalytics", "event " + name + " user " + userId + " " + params);
        }
    }
}
