/*
 * Reads and writes AgentRecordPrimary.Agency.Photo.Urls as a JSON object with three string
 * properties c, m and l, all through one String adapter. Each property is optional. Reading
 * records which keys appeared in a bit mask; when any key is missing, the object is built through
 * a reflective constructor that applies the declared defaults for the absent ones. That
 * constructor is looked up once and kept in a volatile field.
 */
package pl.zalvelor.model.agents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRecordPrimary_Agency_Photo_UrlsJsonAdapter extends JsonAdapter {
    /**
     * Filled by the first read that lacks a key and reused by later reads. Concurrent first reads
     * may each store the same constructor.
     */
    public volatile Constructor<AgentRecordPrimary.Agency.Photo.Urls> constructor;
    /**
     * Positions 0, 1 and 2 correspond to mask bits with values 1, 2 and 4 in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("c", "m", "l");
    public final JsonAdapter<String> stringAdapter;

    public AgentRecordPrimary_Agency_Photo_UrlsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "c");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AgentRecordPrimary.Agency.Photo.Urls urls = (AgentRecordPrimary.Agency.Photo.Urls) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (urls != null) {
            writer.beginObject();
            writer.name("c");
            this.stringAdapter.toJson(writer, urls.getC());
            writer.name("m");
            this.stringAdapter.toJson(writer, urls.getM());
            writer.name("l");
            this.stringAdapter.toJson(writer, urls.getL());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AgentRecordPrimary.Agency.Photo.Urls)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A set bit means the matching property was not seen and needs its default.
            int mask = -1;
            String c = null;
            String m = null;
            String l = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    c = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null still clears the bit, so null is passed through
                    // instead of the default.
                    mask &= -2;
                } else if (index == 1) {
                    m = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    l = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                }
            }
            reader.endObject();
            // -1 & -2 & -3 & -5 = -8 means all three keys were present, so the plain constructor
            // is used.
            if (mask == -8) {
                return new AgentRecordPrimary.Agency.Photo.Urls(c, m, l);
            }
            Constructor<AgentRecordPrimary.Agency.Photo.Urls> localConstructor = this.constructor;
            if (localConstructor == null) {
                // Takes the three strings, the mask and a marker. Strings whose bits remain set
                // are replaced by their defaults. For example, if only c is present the mask is
                // -2, so m and l take their defaults.
                localConstructor = AgentRecordPrimary.Agency.Photo.Urls.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "AgentRecordPrimary.Agenc…his.constructorRef = it }");
            }
            // The trailing null only matches the marker parameter. Unset strings go in as null and
            // are ignored because their bits are set.
            Object[] args = {c, m, l, mask, null};
            Object newInstance = localConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (AgentRecordPrimary.Agency.Photo.Urls) newInstance;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
