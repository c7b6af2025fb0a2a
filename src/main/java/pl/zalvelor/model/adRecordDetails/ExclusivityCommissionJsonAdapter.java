package pl.zalvelor.model.adRecordDetails;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * Adapter for ExclusivityCommission. asset and text must both be present and non-null.
 */
public final class ExclusivityCommissionJsonAdapter extends p {
    public ExclusivityCommissionJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        // One String adapter serves both fields. "asset" is only the name it is requested under.
        this.stringAdapter = moshi.c(String.class, n9.p.s, "asset");
    }

    public final p<String> stringAdapter;
    public final u_2.a_2 options = u_2.a_2.a("asset", "text");

    public String toString() {
        return "GeneratedJsonAdapter(ExclusivityCommission)";
    }

    @Override
    public Object a(u_2 reader) {
        i_2.e(reader, "reader");
        reader.d();
        String asset = null;
        String text = null;
        while (reader.h()) {
            int index = reader.J(this.options);
            if (index != -1) {
                // Index 0 reads asset and index 1 reads text, matching their positions in options.
                if (index != 0) {
                    if (index == 1) {
                        text = this.stringAdapter.a(reader);
                        // An explicit null fails here, separately from the missing-field error
                        // after the loop.
                        if (text == null) {
                            throw b_2.j("text", "text", reader);
                        }
                    }
                } else {
                    asset = this.stringAdapter.a(reader);
                    if (asset == null) {
                        throw b_2.j("asset", "asset", reader);
                    }
                }
            } else {
                reader.O();
                reader.U();
            }
        }
        reader.f();
        // asset is checked first, so it is the one reported when both are missing.
        if (asset == null) {
            throw b_2.e("asset", "asset", reader);
        } else if (text != null) {
            return new ExclusivityCommission(asset, text);
        } else {
            throw b_2.e("text", "text", reader);
        }
    }

    @Override
    public void f(z_2 writer, Object value) {
        ExclusivityCommission exclusivityCommission = (ExclusivityCommission) value;
        i_2.e(writer, "writer");
        // A null value throws rather than being written. The same adapter writes both fields.
        if (exclusivityCommission != null) {
            writer.d();
            writer.m("asset");
            this.stringAdapter.f(writer, exclusivityCommission.asset);
            writer.m("text");
            this.stringAdapter.f(writer, exclusivityCommission.text);
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
