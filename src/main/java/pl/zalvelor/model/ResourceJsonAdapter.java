/*
 * Converts a Resource to and from a JSON object with two required keys: type, which is read by
 * Moshi's adapter for ResourceType, and ref, which is a string. fromJson collects the keys in any
 * order, skips unknown keys and constructs the Resource only once the object is closed. toJson
 * writes type, then ref.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceJsonAdapter extends JsonAdapter<Resource> {
    public final JsonReader.Options options;
    /**
     * Moshi's enum adapter rejects a string that names no ResourceType, so such input fails inside
     * fromJson before the null check is reached.
     */
    public final JsonAdapter<Resource.ResourceType> typeAdapter;
    public final JsonAdapter<String> refAdapter;

    public ResourceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "ref");
        JsonAdapter<Resource.ResourceType> adapter = moshi.adapter(Resource.ResourceType.class, EmptySet.INSTANCE, "type");
        this.typeAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "ref");
        this.refAdapter = adapter2;
    }

    @Override public Resource fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Resource.ResourceType resourceType = null;
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    resourceType = this.typeAdapter.fromJson(jsonReader);
                    // A JSON null for type fails here; an absent type is caught only after the
                    // loop.
                    if (resourceType == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                } else if (selectName == 1) {
                    str = this.refAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("ref", "ref", jsonReader);
                    }
                }
            } else {
                // Unknown keys are consumed together with their values so the loop can continue at
                // the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Type is tested first, so {"ref":"abc"} and {} both report type as missing, while
        // {"type":"ad","ref":"abc"} gives Resource(type=ad, ref=abc).
        if (resourceType == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        } else if (str != null) {
            return new Resource(resourceType, str);
        } else {
            throw Util.missingProperty("ref", "ref", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Resource resource) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (resource != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.typeAdapter.toJson(jsonWriter, resource.type);
            jsonWriter.name("ref");
            this.refAdapter.toJson(jsonWriter, resource.ref);
            jsonWriter.endObject();
            return;
        }
        // Only a non-null Resource can be written; a null argument throws here.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(Resource)";
    }
}
