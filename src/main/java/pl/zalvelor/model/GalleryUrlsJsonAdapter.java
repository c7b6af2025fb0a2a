/*
 * Converts between a four-key JSON object and GalleryUrls using Moshi. The constructor builds the
 * key table and one delegate adapter per value type, and both fromJson and toJson go through those
 * delegates. Reading stores each known key in a local and rejects a JSON null for any of the four.
 * It then rejects the object if any key never appeared. The key set in options, the branch indices
 * in fromJson and the names written by toJson must stay in step.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryUrlsJsonAdapter extends JsonAdapter<GalleryUrls> {
    /**
     * Key table in match order: selectName returns a key's position, so index 0 is type, 1 is
     * display, 2 is fitType and 3 is urls. Reordering the names means renumbering the branches in
     * fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<GalleryItem.GalleryDisplay> displayAdapter;
    /**
     * Shared by both string properties, type and fitType.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Urls.Sizes> sizesAdapter;

    @Override
    public final GalleryUrls fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String typeOpt = null;
        GalleryItem.GalleryDisplay displayOpt = null;
        String fitTypeOpt = null;
        Urls.Sizes urlsOpt = null;
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, and its name and value are skipped,
            // so extra JSON fields are ignored. A repeated key overwrites the earlier value, so
            // {"type":"a","type":"b"} ends with type b.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3 && (urlsOpt = this.sizesAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("urls", "urls", reader);
                            }
                        } else if ((fitTypeOpt = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("fitType", "fitType", reader);
                        }
                    } else if ((displayOpt = this.displayAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("display", "display", reader);
                    }
                } else if ((typeOpt = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after the whole object has been consumed and in declaration order, so
        // an object missing both display and urls reports display.
        if (typeOpt == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (displayOpt == null) {
            throw Util.missingProperty("display", "display", reader);
        } else if (fitTypeOpt == null) {
            throw Util.missingProperty("fitType", "fitType", reader);
        } else if (urlsOpt != null) {
            return new GalleryUrls(typeOpt, displayOpt, fitTypeOpt, urlsOpt);
        } else {
            throw Util.missingProperty("urls", "urls", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, GalleryUrls galleryUrls) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (galleryUrls != null) {
            // Each call writes all four keys in the same order as options, with no optional keys.
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, galleryUrls.type);
            writer.name("display");
            this.displayAdapter.toJson(writer, galleryUrls.display);
            writer.name("fitType");
            this.stringAdapter.toJson(writer, galleryUrls.fitType);
            writer.name("urls");
            this.sizesAdapter.toJson(writer, galleryUrls.urls);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public GalleryUrlsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "display", "fitType", "urls");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "type");
        this.displayAdapter = moshi.adapter(GalleryItem.GalleryDisplay.class, Collections.emptySet(), "display");
        this.sizesAdapter = moshi.adapter(Urls.Sizes.class, Collections.emptySet(), "urls");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GalleryUrls)";
    }
}
