package logging;

import diagnostics.LogRoot;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLogger implements Logging.LogSink {
    @Override
    public void log(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        LogRoot companion = LogRoot.Companion;
        // Logs every message at level 4 with no throwable.
        LogRoot.log(4, str, (Throwable) null);
    }
}
