package pl.zalvelor.model;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * JSON form is {"note": "..."}. note must be present and not null.
 */
public final class AddNoteRequestJsonAdapter extends p {
    public final u_2.a_2 options;
    public final p<String> stringAdapter;

    public AddNoteRequestJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        this.options = u_2.a_2.a("note");
        this.stringAdapter = moshi.c(String.class, n9.p.s, "note");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddNoteRequest)";
    }

    @Override
    public final void f(z_2 jsonWriter, Object value) {
        AddNoteRequest addNoteRequest = (AddNoteRequest) value;
        i_2.e(jsonWriter, "writer");
        if (addNoteRequest != null) {
            jsonWriter.d();
            jsonWriter.m("note");
            this.stringAdapter.f(jsonWriter, addNoteRequest.note);
            jsonWriter.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object a(u_2 jsonReader) {
        i_2.e(jsonReader, "reader");
        jsonReader.d();
        String note = null;
        while (true) {
            if (!jsonReader.h()) {
                jsonReader.f();
                // A missing note fails only when the object ends. An empty string is accepted.
                if (note != null) {
                    return new AddNoteRequest(note);
                }
                throw b_2.e("note", "note", jsonReader);
            }
            int selectName = jsonReader.J(this.options);
            if (selectName == -1) {
                // Names other than "note" do not set any field, so extra properties do not change
                // the result.
                jsonReader.O();
                jsonReader.U();
            } else if (selectName == 0) {
                // If note appears twice, the last value is kept. A null value fails immediately.
                note = this.stringAdapter.a(jsonReader);
                if (note == null) {
                    throw b_2.j("note", "note", jsonReader);
                }
            }
        }
    }
}
