/*
 * Reads and writes a RecordsResponse that holds an optional list of ListRecord under the key
 * records. fromJson uses a bit mask to track whether records was seen. When it was, the public
 * one-argument constructor is called. When it was not, a reflective constructor that also takes
 * the mask is looked up once, cached in constructorRef and told to apply its default for records.
 * toJson always writes the records key.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsResponseJsonAdapter extends JsonAdapter<RecordsResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<ListRecord>> recordsAdapter;
    /**
     * Cached on first use; volatile makes the stored reference visible to other threads, and two
     * racing first calls only repeat the lookup.
     */
    public volatile Constructor<RecordsResponse> constructorRef;

    public RecordsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("records");
        JsonAdapter<List<ListRecord>> adapter = moshi.adapter(Types.newParameterizedType(List.class, ListRecord.class), EmptySet.INSTANCE, "records");
        this.recordsAdapter = adapter;
    }

    @Override public RecordsResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Bit 0 is cleared once "records" was read; a set bit tells the constructor to use its default.
        int i = -1;
        List<ListRecord> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    list = this.recordsAdapter.fromJson(jsonReader);
                    // (int) 4294967294L is -2, which has every bit set except bit 0, so the AND
                    // clears bit 0. A JSON null for records still clears the bit, and the null
                    // list goes to the constructor.
                    i &= (int) 4294967294L;
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The mask equals -2 exactly when records was present, as in {"records":[]}; for {} it
        // stays -1 and the reflective path runs.
        if (i == ((int) 4294967294L)) {
            return new RecordsResponse(list);
        }
        Constructor<RecordsResponse> constructor = this.constructorRef;
        try {
            if (constructor == null) {
                // This constructor's parameters are the field's type, the int mask and Moshi's
                // marker type, and the marker's argument is null.
                constructor = RecordsResponse.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RecordsResponse::class.j…his.constructorRef = it }");
            }
            // Passing a mask of -1 marks records as defaulted; list is still null at this point.
            RecordsResponse newInstance = constructor.newInstance(list, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (ReflectiveOperationException e) {
            // A ReflectiveOperationException, including a constructor failure wrapped as
            // InvocationTargetException, propagates unchanged even though fromJson does not
            // declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, RecordsResponse recordsResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (recordsResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("records");
            // The list is read through the getter; whether it may be null is left to
            // recordsAdapter.
            this.recordsAdapter.toJson(jsonWriter, recordsResponse.getRecords());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(RecordsResponse)";
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
