package http.headers;

import bb.f_2;

import app.text.m_2;

import java.io.EOFException;

import oa.p;

import w9.i_2;

public final class HeaderReader {
    public final f_2 source;
    // Remaining number of header bytes that may still be read
    public long limit;

    /**
     * Reads lines until the first empty one and returns the headers built so far. Each line's
     * length is subtracted from limit, so every later call to C gets a smaller remaining budget.
     */
    public final p readHeaders() throws EOFException {
        p.a_2 builder = new p.a_2();
        while (true) {
            String lineA = this.source.C(this.limit);
            this.limit -= lineA.length();
            boolean iOneOrEnd = lineA.length() == 0;
            if (iOneOrEnd) {
                return builder.c();
            }
            int colonIndexB = m_2.f1(lineA, ':', 1, false, 4);
            if (colonIndexB != -1) {
                String name = lineA.substring(0, colonIndexB);
                i_2.d(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                String value = lineA.substring(colonIndexB + 1);
                i_2.d(value, "(this as java.lang.String).substring(startIndex)");
                builder.b(name, value);
            } else if (lineA.charAt(0) == ':') {
                // A leading colon is dropped and the rest is added with an empty name
                String value = lineA.substring(1);
                i_2.d(value, "(this as java.lang.String).substring(startIndex)");
                builder.b("", value);
            } else {
                // A line with no colon at all is kept whole as the value, under an empty name.
                builder.b("", lineA);
            }
        }
    }

    public HeaderReader(f_2 source) {
        this.source = source;
        // The starting budget is 262144, which is 256 × 1024 characters for one header block.
        this.limit = 262144L;
    }
}
