/*
 * A Timber tree that sends every log message to Crashlytics as a breadcrumb and, when a throwable
 * comes with it, also records that throwable as a non-fatal exception; priority and tag are not
 * used.
 */
package app.location;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    @Override
    protected final void log(int priority, String tag, String message, Throwable exception) {
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // getInstance is checked before each use, and a missing component throws instead of
        // silently dropping the log.
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics.log(message);
        if (exception != null) {
            FirebaseCrashlytics crashlytics2 = FirebaseCrashlytics.getInstance();
            if (crashlytics2 == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics2.recordException(exception);
        }
    }
}
