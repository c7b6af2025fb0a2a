package pl.zalvelor.model.adRecordDetails;

import a9.c0_2;
import a9.f0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import java.util.List;

import w9.i_2;

/**
 * Adapter for Description.Section. title and fields must both be present and non-null.
 */
public final class Description_SectionJsonAdapter extends p {
    public Description_SectionJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        this.titleAdapter = moshi.c(String.class, n9.p.s, "title");
        this.fieldsAdapter = moshi.c(f0_2.d(List.class, String.class), n9.p.s, "fields");
    }

    public final p<List<String>> fieldsAdapter;
    public final u_2.a_2 options = u_2.a_2.a("title", "fields");
    public final p<String> titleAdapter;

    public String toString() {
        return "GeneratedJsonAdapter(Description.Section)";
    }

    @Override
    public Object a(u_2 reader) {
        i_2.e(reader, "reader");
        reader.d();
        String title = null;
        List<String> fields = null;
        while (reader.h()) {
            int index = reader.J(this.options);
            if (index != -1) {
                // Index 0 reads title and index 1 reads fields, matching their positions in
                // options. Other indices change nothing.
                if (index != 0) {
                    if (index == 1) {
                        fields = this.fieldsAdapter.a(reader);
                        // An explicit null fails here, separately from the missing-field error
                        // after the loop.
                        if (fields == null) {
                            throw b_2.j("fields", "fields", reader);
                        }
                    }
                } else {
                    title = this.titleAdapter.a(reader);
                    if (title == null) {
                        throw b_2.j("title", "title", reader);
                    }
                }
            } else {
                reader.O();
                reader.U();
            }
        }
        reader.f();
        // title is checked first, so it is the one reported when both are missing.
        if (title == null) {
            throw b_2.e("title", "title", reader);
        } else if (fields != null) {
            return new Description.Section(title, fields);
        } else {
            throw b_2.e("fields", "fields", reader);
        }
    }

    @Override
    public void f(z_2 writer, Object value) {
        Description.Section section = (Description.Section) value;
        i_2.e(writer, "writer");
        // A null value throws rather than being written.
        if (section != null) {
            writer.d();
            writer.m("title");
            this.titleAdapter.f(writer, section.title);
            writer.m("fields");
            this.fieldsAdapter.f(writer, section.fields);
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
