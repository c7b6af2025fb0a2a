package app.location;

import app.logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import m7.x_2;

/**
 * Sends each log message, and the exception when one is given, to Crashlytics.
 */
public final class CrashlyticsTree extends ErrorLogger.Tree {
    @Override
    public final void log(String message, Throwable exception) {
        Intrinsics.checkNotNullParameter(message, "message");
        i7.d_2 crashlytics = a7.d_2.d().b(i7.d_2.class);
        // Throws when the Crashlytics component is absent instead of dropping the message.
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        x_2 core = crashlytics.a;
        long elapsed = System.currentTimeMillis() - core.c;
        m7.t_2 controller = core.f;
        controller.d.a(new m7.p(controller, elapsed, message));
        // The exception goes to the same worker as the message, queued after it, with the calling
        // thread and time.
        if (exception != null) {
            i7.d_2 crashlytics2 = a7.d_2.d().b(i7.d_2.class);
            if (crashlytics2 == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            m7.t_2 controller2 = crashlytics2.a.f;
            Thread currentThread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            m7.f_2 worker = controller2.d;
            m7.q_2 task = new m7.q_2(controller2, currentTimeMillis, exception, currentThread);
            worker.getClass();
            worker.a(new m7.g_2(task));
        }
    }
}
