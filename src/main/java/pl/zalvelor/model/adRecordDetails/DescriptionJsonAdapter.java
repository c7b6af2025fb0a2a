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
 * Adapter for Description. sections and full must both be present and non-null.
 */
public final class DescriptionJsonAdapter extends p {
    public DescriptionJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        this.sectionsAdapter = moshi.c(f0_2.d(List.class, Description.Section.class), n9.p.s, "sections");
        this.fullAdapter = moshi.c(String.class, n9.p.s, "full");
    }

    public final p<String> fullAdapter;
    public final u_2.a_2 options = u_2.a_2.a("sections", "full");
    public final p<List<Description.Section>> sectionsAdapter;

    public String toString() {
        return "GeneratedJsonAdapter(Description)";
    }

    @Override
    public Object a(u_2 reader) {
        i_2.e(reader, "reader");
        reader.d();
        String full = null;
        List<Description.Section> sections = null;
        while (reader.h()) {
            int index = reader.J(this.options);
            if (index != -1) {
                // Index 0 reads sections and index 1 reads full, matching their positions in
                // options. Other indices change nothing.
                if (index != 0) {
                    if (index == 1) {
                        full = this.fullAdapter.a(reader);
                        // An explicit null fails here, separately from the missing-field error
                        // after the loop.
                        if (full == null) {
                            throw b_2.j("full", "full", reader);
                        }
                    }
                } else {
                    sections = this.sectionsAdapter.a(reader);
                    if (sections == null) {
                        throw b_2.j("sections", "sections", reader);
                    }
                }
            } else {
                reader.O();
                reader.U();
            }
        }
        reader.f();
        // sections is checked first, so it is the one reported when both are missing.
        if (sections == null) {
            throw b_2.e("sections", "sections", reader);
        } else if (full != null) {
            // The constructor takes full first, unlike the JSON order.
            return new Description(full, sections);
        } else {
            throw b_2.e("full", "full", reader);
        }
    }

    @Override
    public void f(z_2 writer, Object value) {
        Description description = (Description) value;
        i_2.e(writer, "writer");
        // A null value throws rather than being written.
        if (description != null) {
            writer.d();
            writer.m("sections");
            this.sectionsAdapter.f(writer, description.sections);
            writer.m("full");
            this.fullAdapter.f(writer, description.full);
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
