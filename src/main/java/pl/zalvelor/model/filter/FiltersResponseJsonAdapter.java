/*
 * Converts FiltersResponse to and from a JSON object with the keys version and filters. The int
 * goes through Moshi's primitive int adapter and the tree through whatever adapter Moshi resolves
 * for FiltersTree. fromJson accepts the keys in any order, skips unknown ones, rejects explicit
 * nulls and requires both keys once the object is closed; toJson writes version first, then
 * filters.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersResponseJsonAdapter extends JsonAdapter<FiltersResponse> {
    public final JsonAdapter<FiltersTree> filtersAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> versionAdapter;

    public FiltersResponseJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("version", "filters");
        this.versionAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "version");
        this.filtersAdapter = moshi.adapter(FiltersTree.class, EmptySet.INSTANCE, "filters");
    }

    @Override
    public FiltersResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key has not been seen; it is unboxed only after the
        // missing-key check.
        Integer version = null;
        FiltersTree filters = null;
        while(true) {
            if(!reader.hasNext()) {
                break;
            }
            // Index into options, or -1 for an unknown key; a repeated key overwrites the earlier
            // value.
            switch(reader.selectName(this.options)) {
                case 0: {
                    version = this.versionAdapter.fromJson(reader);
                    if(version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    continue;

                }
                case 1: {
                    filters = this.filtersAdapter.fromJson(reader);
                    if(filters == null) {
                        throw Util.unexpectedNull("filters", "filters", reader);
                    }
                    continue;
                }
                case -1: 
                    // The unmatched name is still pending, so it must be skipped before its value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }

        // Closing the object before the required checks means a missing key is reported only after
        // the whole object has been consumed.
        reader.endObject();
        if(version == null) {
            throw Util.missingProperty("version", "version", reader);
        }

        final int versionValue = version;
        if(filters == null) {
            throw Util.missingProperty("filters", "filters", reader);
        }
        final FiltersTree filtersValue = filters;
        return new FiltersResponse(versionValue, filtersValue);
    }

    @Override
    public void toJson(JsonWriter writer, FiltersResponse filtersResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is refused rather than written as JSON null.
        if(filtersResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("version");
        this.versionAdapter.toJson(writer, filtersResponse.version);
        writer.name("filters");
        this.filtersAdapter.toJson(writer, filtersResponse.filters);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FiltersResponse)";
    }
}
