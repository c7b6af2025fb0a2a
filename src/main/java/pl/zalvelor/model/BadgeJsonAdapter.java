package pl.zalvelor.model;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * Both "type" and "text" must be present and not null. Other names set nothing.
 */
public final class BadgeJsonAdapter extends p {
    public final u_2.a_2 options;
    public final p<String> stringAdapter;

    public BadgeJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        this.options = u_2.a_2.a("type", "text");
        this.stringAdapter = moshi.c(String.class, n9.p.s, "type");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Badge)";
    }

    @Override
    public final void f(z_2 jsonWriter, Object value) {
        Badge badge = (Badge) value;
        i_2.e(jsonWriter, "writer");
        if (badge != null) {
            jsonWriter.d();
            jsonWriter.m("type");
            this.stringAdapter.f(jsonWriter, badge.type);
            jsonWriter.m("text");
            this.stringAdapter.f(jsonWriter, badge.text);
            jsonWriter.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object a(u_2 jsonReader) {
        i_2.e(jsonReader, "reader");
        jsonReader.d();
        String type = null;
        String text = null;
        while (true) {
            // Properties may come in either order and are checked only after the object ends. A
            // repeated name keeps its last value.
            if (jsonReader.h()) {
                int selectName = jsonReader.J(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        type = this.stringAdapter.a(jsonReader);
                        // An explicit null fails at once, before the end-of-object checks run.
                        if (type == null) {
                            throw b_2.j("type", "type", jsonReader);
                        }
                    } else if (selectName == 1) {
                        text = this.stringAdapter.a(jsonReader);
                        if (text == null) {
                            throw b_2.j("text", "text", jsonReader);
                        }
                    }
                } else {
                    jsonReader.O();
                    jsonReader.U();
                }
            } else {
                jsonReader.f();
                // When both are missing, only "type" is reported.
                if (type == null) {
                    throw b_2.e("type", "type", jsonReader);
                } else if (text != null) {
                    return new Badge(type, text);
                } else {
                    throw b_2.e("text", "text", jsonReader);
                }
            }
        }
    }
}
