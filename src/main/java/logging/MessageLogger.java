/*
 * Forwards each HTTP logging line from OkHttp's logging interceptor to the current OkHttp platform
 * logger at level 4, with no throwable.
 */
package logging;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Platform companion = Platform.Companion.get();
        companion.log(str, 4, (Throwable) null);
    }
}
