// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): the real
// one needs a FirebaseApp configured from google-services values and Google Play services, which
// this build has not. It hands out one registration token per process; only the members the app
// calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The device's registration token, as an already completed task. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
