/*
 * Holds one of six deferred actions in a Runnable. The action is picked by kind, and the two
 * Object fields carry that action's arguments, which run() casts to the types the case expects.
 * Kind 0 logs and rethrows a fragment policy violation, kind 1 checks which of a fixed set of
 * libraries are on the classpath and logs an initialize event when that set changes, kind 2 writes
 * a string preference, kind 3 sends one app event, kind 4 runs an async task, and any other kind
 * finishes a scheduled job. Kinds 2 and 3 run under CrashShield, so a throwing store or dispatcher
 * is reported and run() returns normally.
 */
package app.fragment.violation;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import app.analytics.AppEvent;
import app.analytics.EventDispatcher;
import app.analytics.EventRecorder;
import app.async.AsyncDispatcher;
import app.coroutines.CoroutineLauncher;
import app.logging.EventLogger;
import app.storage.PreferenceStore;
import app.util.CrashShield;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {
    /**
     * The type and meaning of firstArg and secondArg depend on kind; a kind paired with arguments
     * of other types makes the casts in run() throw ClassCastException.
     */
    public final Object firstArg;
    public final int kind;
    public final Object secondArg;

    public DeferredTask(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 4 have their own cases; every other value, negative ones included, reaches
        // the job-finishing default.
        switch (this.kind) {
            case 0:
                String str = (String) this.firstArg;
                FragmentViolation fragmentViolation = (FragmentViolation) this.secondArg;
                Intrinsics.checkNotNullParameter(fragmentViolation, "$violation");
                // The message is the fixed prefix followed by str. The violation itself is then
                // thrown on the next line, so this case never returns normally and the thread
                // running the task fails with that violation.
                Log.e("FragmentStrictMode", Intrinsics.stringPlus("Policy violation with PENALTY_DEATH in ", str), fragmentViolation);
                throw fragmentViolation;
            case 1:
                Context context = (Context) this.firstArg;
                EventLogger eventLogger = (EventLogger) this.secondArg;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(eventLogger, "$logger");
                Bundle bundle = new Bundle();
                // The two arrays are parallel: class i maps to bundle key i and to bit i of the
                // mask, so both must grow together along with the size 11 and the bound of 10
                // checked below.
                String[] classNames = new String[11];
                classNames[0] = "com.facebook.core.Core";
                classNames[1] = "com.facebook.login.Login";
                classNames[2] = "com.facebook.share.Share";
                classNames[3] = "com.facebook.places.Places";
                classNames[4] = "com.facebook.messenger.Messenger";
                classNames[5] = "com.facebook.applinks.AppLinks";
                classNames[6] = "com.facebook.marketing.Marketing";
                classNames[7] = "com.facebook.gamingservices.GamingServices";
                classNames[8] = "com.facebook.all.All";
                classNames[9] = "com.android.billingclient.api.BillingClient";
                classNames[10] = "com.android.vending.billing.IInAppBillingService";
                String[] bundleKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                // Each library found on the classpath sets its bit in the mask
                do {
                    int nextIndex = index + 1;
                    String className = classNames[index];
                    String bundleKey = bundleKeys[index];
                    try {
                        // Class.forName only tests whether the class exists; a
                        // ClassNotFoundException leaves the key unset and the bit clear. For
                        // example, finding only Core and Login sets bits 0 and 1, giving a mask of
                        // 3.
                        Class.forName(className);
                        bundle.putInt(bundleKey, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException unused) {
                    }
                    // After the eleventh class nextIndex is 11 and the loop ends. The event is
                    // logged only when the mask differs from the stored one, so on a first run
                    // with the stored default 0 and no library found, nothing is logged.
                    if (nextIndex > 10) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            // The new mask is stored before the event is logged, and apply()
                            // writes it asynchronously.
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                            eventLogger.logEvent("fb_sdk_initialize", bundle);
                            return;
                        }
                        return;
                    }
                    index = nextIndex;
                } while (true);
            case 2:
                String key = (String) this.firstArg;
                String value = (String) this.secondArg;
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                // Once PreferenceStore is marked as crashing, every later write is skipped.
                if (CrashShield.isObjectCrashing(PreferenceStore.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(key, "$key");
                    Intrinsics.checkNotNullParameter(value, "$value");
                    // The store is initialized lazily by the first write that finds it
                    // uninitialized.
                    if (!PreferenceStore.initialized.get()) {
                        PreferenceStore.INSTANCE.initialize();
                    }
                    SharedPreferences preferences = PreferenceStore.sharedPreferences;
                    if (preferences != null) {
                        preferences.edit().putString(key, value).apply();
                        return;
                    } else {
                        // This throws, and the catch below hands the exception to CrashShield, so
                        // the caller never sees it.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } catch (Throwable th) {
                    CrashShield.handleThrowable(PreferenceStore.class, th);
                    return;
                }
            case 3:
                String applicationId = (String) this.firstArg;
                AppEvent appEvent = (AppEvent) this.secondArg;
                EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
                if (CrashShield.isObjectCrashing(EventDispatcher.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                    Intrinsics.checkNotNullParameter(appEvent, "$event");
                    EventRecorder eventRecorder = EventRecorder.INSTANCE;
                    // The single event is wrapped in a list because sendEvents takes a list of
                    // events.
                    List events = CoroutineLauncher.toList(appEvent);
                    // The inner shield attributes a failure while sending to EventRecorder rather
                    // than EventDispatcher, and the outer catch is then not reached.
                    if (!CrashShield.isObjectCrashing(EventRecorder.class)) {
                        try {
                            EventRecorder.INSTANCE.sendEvents(EventRecorder.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(EventRecorder.class, th);
                        }
                    }
                    return;
                } catch (Throwable th) {
                    CrashShield.handleThrowable(EventDispatcher.class, th);
                    return;
                }
            case 4:
                AsyncDispatcher.Task task = (AsyncDispatcher.Task) this.firstArg;
                AsyncDispatcher asyncDispatcher = AsyncDispatcher.INSTANCE;
                // The task runs on whichever thread runs this Runnable.
                task.execute();
                return;
            default:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.firstArg;
                JobParameters jobParameters = (JobParameters) this.secondArg;
                int ignored = JobInfoSchedulerService.s;
                // Passing false tells JobScheduler that the job is done and needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
        }
    }
}
