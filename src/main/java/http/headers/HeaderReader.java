package http.headers;

import okio.BufferedSource;

import kotlin.text.StringsKt;

import java.io.IOException;

import okhttp3.Headers;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderReader {
    public final BufferedSource source;
    // Remaining number of header bytes that may still be read
    public long limit;

    /**
     * Reads lines until the first empty one and returns the headers built so far. Each line's
     * length is subtracted from limit, so every later call to readUtf8LineStrict gets a smaller remaining budget.
     */
    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String lineA = this.source.readUtf8LineStrict(this.limit);
            this.limit -= lineA.length();
            boolean iOneOrEnd = lineA.length() == 0;
            if (iOneOrEnd) {
                return builder.build();
            }
            int colonIndexB = StringsKt.indexOf(lineA, ':', 1, false);
            if (colonIndexB != -1) {
                String name = lineA.substring(0, colonIndexB);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                String value = lineA.substring(colonIndexB + 1);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.String).substring(startIndex)");
                builder.addLenient$okhttp(name, value);
            } else if (lineA.charAt(0) == ':') {
                // A leading colon is dropped and the rest is added with an empty name
                String value = lineA.substring(1);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.String).substring(startIndex)");
                builder.addLenient$okhttp("", value);
            } else {
                // A line with no colon at all is kept whole as the value, under an empty name.
                builder.addLenient$okhttp("", lineA);
            }
        }
    }

    public HeaderReader(BufferedSource source) {
        this.source = source;
        // The starting budget is 262144, which is 256 × 1024 characters for one header block.
        this.limit = 262144L;
    }
}
