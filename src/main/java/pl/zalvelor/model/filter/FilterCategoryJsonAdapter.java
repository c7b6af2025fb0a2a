/*
 * A Moshi adapter for FilterCategory objects of the form {"name": ..., "alias": ...}. The
 * constructor gets a string adapter and an adapter for the CategoryType enum from the given Moshi,
 * and that enum adapter decides how constants appear in JSON. fromJson fills two nullable locals
 * while walking the object and skips unknown keys. At the end it throws if either value is
 * missing. toJson writes name, then alias.
 */
package pl.zalvelor.model.filter;

import app.repository.FiltersRepository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryJsonAdapter extends JsonAdapter<FilterCategory> {
    public final JsonAdapter<FiltersRepository.CategoryType> aliasAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public FilterCategoryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is name and index 1 is alias, matching the selectName branches in fromJson.
        JsonReader.Options options = JsonReader.Options.of("name", "alias");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = adapter;
        // The enum adapter is looked up once here and reused on every read and write.
        JsonAdapter<FiltersRepository.CategoryType> adapter2 = moshi.adapter(FiltersRepository.CategoryType.class, EmptySet.INSTANCE, "alias");
        this.aliasAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final FilterCategory fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        FiltersRepository.CategoryType categoryType = null;
        String str = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (selectName == 1 && (categoryType = this.aliasAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("alias", "alias", reader);
            }
        }
        reader.endObject();
        // A null after the loop means the key was absent, so missingProperty is thrown instead of
        // unexpectedNull. name is checked first.
        if (str == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (categoryType != null) {
            return new FilterCategory(str, categoryType);
        }
        throw Util.missingProperty("alias", "alias", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, FilterCategory filterCategory) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (filterCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, filterCategory.name);
        writer.name("alias");
        // The enum adapter decides the JSON form of the constant.
        this.aliasAdapter.toJson(writer, filterCategory.alias);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FilterCategory)";
    }
}
