/*
 * Reads and writes GalleryItem.GalleryDisplay as a JSON object of five required booleans,
 * listCarousel, recordCarousel, halfStep, full and overlay, using one shared boolean adapter. Only
 * these five source flags appear in the JSON. The alias fields of GalleryDisplay are rebuilt by
 * its constructor after reading.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryItem_GalleryDisplayJsonAdapter extends JsonAdapter<GalleryItem.GalleryDisplay> {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Indices 0 to 4 follow the constructor's argument order, which fromJson relies on when it
     * maps its locals to arguments.
     */
    public final JsonReader.Options options;

    public GalleryItem_GalleryDisplayJsonAdapter(Moshi moshi) {

        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("listCarousel", "recordCarousel", "halfStep", "full", "overlay");
        // One adapter serves all five properties because each is a primitive boolean.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, (Set) EmptySet.INSTANCE, "listCarousel");
    }

    @Override
    public final void toJson(JsonWriter writer, GalleryItem.GalleryDisplay value_) throws IOException {

        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("listCarousel");
        // each call writes the value, then the name of the next property
        this.booleanAdapter.toJson(writer, value_.listCarousel); writer.name("recordCarousel");
        this.booleanAdapter.toJson(writer, value_.recordCarousel); writer.name("halfStep");
        this.booleanAdapter.toJson(writer, value_.halfStep); writer.name("full");
        this.booleanAdapter.toJson(writer, value_.full); writer.name("overlay");
        // The last value has no following name, and endObject then closes the object.
        this.booleanAdapter.toJson(writer, value_.overlay);
        writer.endObject();
    }

    @Override
    public final GalleryItem.GalleryDisplay fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals let null mean not yet seen. bool through bool5 hold indices 0 to 4 in
        // order.
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        Boolean bool5 = null;
        while (reader.hasNext()) {
            // For example, a key full gives index 3 and fills bool4.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4 && (bool5 = this.booleanAdapter.fromJson(reader)) == null) {
                                    throw Util.unexpectedNull("overlay", "overlay", reader);
                                }
                            } else if ((bool4 = this.booleanAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("full", "full", reader);
                            }
                        } else if ((bool3 = this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("halfStep", "halfStep", reader);
                        }
                    } else if ((bool2 = this.booleanAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("recordCarousel", "recordCarousel", reader);
                    }
                } else if ((bool = this.booleanAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("listCarousel", "listCarousel", reader);
                }
            } else {
                // Unknown keys, including alias names such as isListed, are skipped with their
                // values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // Checked in property order, so when both halfStep and overlay are missing, the error
        // names halfStep.
        if (bool == null) {
            throw Util.missingProperty("listCarousel", "listCarousel", reader);
        }
        // Each value is unboxed only after its null check, so unboxing cannot throw here.
        boolean booleanValue = bool.booleanValue();
        if (bool2 == null) {
            throw Util.missingProperty("recordCarousel", "recordCarousel", reader);
        }
        boolean booleanValue2 = bool2.booleanValue();
        if (bool3 == null) {
            throw Util.missingProperty("halfStep", "halfStep", reader);
        }

        boolean botHalfStep = bool3.booleanValue();
        if (bool4 == null) {
            throw Util.missingProperty("full", "full", reader);
        }
        boolean booleanValue3 = bool4.booleanValue();
        // overlay is checked last, and its value goes straight into the constructor.
        if (bool5 != null)
            return new GalleryItem.GalleryDisplay(booleanValue, booleanValue2, botHalfStep, booleanValue3, bool5.booleanValue());
        else
            throw Util.missingProperty("overlay", "overlay", reader);

    }

    @Override
    public final String toString() {
        // Fixed label naming the target type, not the instance contents.
        return "GeneratedJsonAdapter(GalleryItem.GalleryDisplay)";
    }
}
