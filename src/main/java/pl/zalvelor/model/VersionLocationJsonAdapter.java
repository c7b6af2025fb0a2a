package pl.zalvelor.model;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * Adapter for VersionLocation, whose only field, query, is a required integer. Null or missing
 * query fails the read.
 */
public final class VersionLocationJsonAdapter extends p {
    public VersionLocationJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        this.intAdapter = moshi.c(Integer.TYPE, n9.p.s, "query");
    }

    public final p<Integer> intAdapter;
    public final u_2.a_2 options = u_2.a_2.a("query");

    public String toString() {
        return "GeneratedJsonAdapter(VersionLocation)";
    }

    @Override
    public Object a(u_2 reader) {
        i_2.e(reader, "reader");
        reader.d();
        Integer num = null;
        while (reader.h()) {
            int index = reader.J(this.options);
            // Index 0 reads query, the first and only name in options. Any other index leaves num
            // untouched.
            if (index != -1) {
                if (index == 0) {
                    Integer query = this.intAdapter.a(reader);
                    // An explicit null for query throws here. An absent query throws after the
                    // loop instead.
                    if (query == null) {
                        throw b_2.j("query", "query", reader);
                    }
                    num = query;
                }
            } else {
                reader.O();
                reader.U();
            }
        }
        reader.f();
        // num is still null only when query was never read.
        if (num != null) {
            return new VersionLocation(num);
        }
        throw b_2.e("query", "query", reader);
    }

    @Override
    public void f(z_2 writer, Object value) {
        VersionLocation versionLocation = (VersionLocation) value;
        i_2.e(writer, "writer");
        // A null value throws rather than being written. Callers that need null must wrap the
        // adapter, as the message says.
        if (versionLocation != null) {
            writer.d();
            writer.m("query");
            this.intAdapter.f(writer, versionLocation.query);
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
