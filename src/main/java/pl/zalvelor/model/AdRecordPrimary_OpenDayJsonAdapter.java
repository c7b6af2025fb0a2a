package pl.zalvelor.model;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * Maps the JSON names "short" and "full" to OpenDay.shortName and fullName. Both are required
 * strings.
 */
public final class AdRecordPrimary_OpenDayJsonAdapter extends p {
    public final u_2.a_2 options;
    public final p<String> stringAdapter;

    public AdRecordPrimary_OpenDayJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        this.options = u_2.a_2.a("short", "full");
        this.stringAdapter = moshi.c(String.class, n9.p.s, "short");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AdRecordPrimary.OpenDay)";
    }

    @Override
    public final void f(z_2 jsonWriter, Object value) {
        AdRecordPrimary.OpenDay openDay = (AdRecordPrimary.OpenDay) value;
        i_2.e(jsonWriter, "writer");
        if (openDay != null) {
            jsonWriter.d();
            jsonWriter.m("short");
            this.stringAdapter.f(jsonWriter, openDay.shortName);
            jsonWriter.m("full");
            this.stringAdapter.f(jsonWriter, openDay.fullName);
            jsonWriter.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object a(u_2 jsonReader) {
        i_2.e(jsonReader, "reader");
        jsonReader.d();
        String shortName = null;
        String fullName = null;
        // The object is built only once it ends, so the two names may come in either order. A
        // repeated name keeps its last value.
        while (true) {
            if (!jsonReader.h()) {
                jsonReader.f();
                // When both are missing, only "short" is reported.
                if (shortName == null) {
                    throw b_2.e("short", "short", jsonReader);
                } else if (fullName != null) {
                    return new AdRecordPrimary.OpenDay(shortName, fullName);
                } else {
                    throw b_2.e("full", "full", jsonReader);
                }
            } else {
                int selectName = jsonReader.J(this.options);
                if (selectName == -1) {
                    jsonReader.O();
                    jsonReader.U();
                } else if (selectName == 0) {
                    shortName = this.stringAdapter.a(jsonReader);
                    // An explicit null fails at once, before the end-of-object checks run.
                    if (shortName == null) {
                        throw b_2.j("short", "short", jsonReader);
                    }
                } else if (selectName == 1) {
                    fullName = this.stringAdapter.a(jsonReader);
                    if (fullName == null) {
                        throw b_2.j("full", "full", jsonReader);
                    }
                } else {
                    continue;
                }
            }
        }
    }
}
