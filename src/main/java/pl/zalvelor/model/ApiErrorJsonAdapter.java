package pl.zalvelor.model;

import a9.c0_2;
import a9.f0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import java.util.List;

import w9.i_2;

/**
 * Unlike the other adapters here, nothing is required. A missing or null title or invalidParams
 * becomes null in the ApiError.
 */
public final class ApiErrorJsonAdapter extends p {
    public final u_2.a_2 options;
    public final p<String> stringAdapter;
    public final p<List<ErrorParam>> listOfErrorParamAdapter;

    public ApiErrorJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        this.options = u_2.a_2.a("title", "invalidParams");
        n9.p emptySet = n9.p.s;
        this.stringAdapter = moshi.c(String.class, emptySet, "title");
        this.listOfErrorParamAdapter = moshi.c(f0_2.d(List.class, ErrorParam.class), emptySet, "invalidParams");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ApiError)";
    }

    @Override
    public final void f(z_2 jsonWriter, Object value) {
        ApiError apiError = (ApiError) value;
        i_2.e(jsonWriter, "writer");
        if (apiError != null) {
            jsonWriter.d();
            jsonWriter.m("title");
            this.stringAdapter.f(jsonWriter, apiError.title);
            jsonWriter.m("invalidParams");
            this.listOfErrorParamAdapter.f(jsonWriter, apiError.invalidParams);
            jsonWriter.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object a(u_2 jsonReader) {
        i_2.e(jsonReader, "reader");
        jsonReader.d();
        String title = null;
        List<ErrorParam> invalidParams = null;
        // An empty object {} yields ApiError(null, null). A repeated name keeps its last value.
        while (jsonReader.h()) {
            int selectName = jsonReader.J(this.options);
            if (selectName == -1) {
                jsonReader.O();
                jsonReader.U();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    invalidParams = this.listOfErrorParamAdapter.a(jsonReader);
                }
            } else {
                title = this.stringAdapter.a(jsonReader);
            }
        }
        jsonReader.f();
        return new ApiError(title, invalidParams);
    }
}
