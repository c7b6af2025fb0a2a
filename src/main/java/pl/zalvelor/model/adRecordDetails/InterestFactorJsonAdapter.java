package pl.zalvelor.model.adRecordDetails;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import w9.i_2;

/**
 * Adapter for InterestFactor. Every field is optional, and null or absent values are kept as null
 * without error.
 */
public final class InterestFactorJsonAdapter extends p {
    public InterestFactorJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        // One String adapter serves level, title and subtitle.
        this.stringAdapter = moshi.c(String.class, n9.p.s, "level");
    }

    public final p<String> stringAdapter;
    public final u_2.a_2 options = u_2.a_2.a("level", "title", "subtitle");

    public String toString() {
        return "GeneratedJsonAdapter(InterestFactor)";
    }

    @Override
    public Object a(u_2 reader) {
        i_2.e(reader, "reader");
        reader.d();
        String level = null;
        String title = null;
        String subtitle = null;
        while (reader.h()) {
            int index = reader.J(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Indices 0, 1 and 2 read level, title and subtitle, in the order of options.
                    if (index != 1) {
                        if (index == 2) {
                            subtitle = this.stringAdapter.a(reader);
                        }
                    } else {
                        title = this.stringAdapter.a(reader);
                    }
                } else {
                    level = this.stringAdapter.a(reader);
                }
            } else {
                reader.O();
                reader.U();
            }
        }
        reader.f();
        // No required-field check follows. If no known name was read, all three fields are null.
        return new InterestFactor(level, title, subtitle);
    }

    @Override
    public void f(z_2 writer, Object value) {
        InterestFactor interestFactor = (InterestFactor) value;
        i_2.e(writer, "writer");
        // A null value throws rather than being written. Null fields inside it are still passed to
        // the adapter.
        if (interestFactor != null) {
            writer.d();
            writer.m("level");
            this.stringAdapter.f(writer, interestFactor.level);
            writer.m("title");
            this.stringAdapter.f(writer, interestFactor.title);
            writer.m("subtitle");
            this.stringAdapter.f(writer, interestFactor.subtitle);
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
