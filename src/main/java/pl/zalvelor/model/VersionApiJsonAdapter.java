/*
 * Converts between the JSON object {"current": n, "newest": m} and VersionApi. One int adapter
 * from Moshi serves both keys. fromJson collects each number as a boxed Integer and skips unknown
 * keys. It fails on a JSON null as soon as the null is read, and on an absent key after the object
 * is closed, and only then builds the value. toJson writes current before newest.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VersionApiJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> integerAdapter;

   public VersionApiJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("current", "newest");
      // The adapter is requested under the name "current" for error reporting, but it also reads
      // and writes "newest", since both are plain ints.
      this.integerAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "current");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Integer current = null;
      Integer newest = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
            case -1:
               reader.skipName();
               // Unknown names are not consumed by selectName, so both the name and its value are
               // skipped here.
               reader.skipValue();
               break;
            case 0:
               current = this.integerAdapter.fromJson(reader);
               if (current == null) {
                  throw Util.unexpectedNull("current", "current", reader);
               }
               break;
            case 1:
               // A repeated "newest" or "current" key overwrites the earlier value.
               newest = this.integerAdapter.fromJson(reader);
               if (newest == null) {
                  throw Util.unexpectedNull("newest", "newest", reader);
               }
               break;
            default:
         }
      }

      reader.endObject();
      // current is checked before newest, so if both are missing the error names current.
      if (current == null) {
         throw Util.missingProperty("current", "current", reader);
      } else {
         int currentValue = current;
         if (newest == null) {
            throw Util.missingProperty("newest", "newest", reader);
         } else {
            return new VersionApi(currentValue, newest);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      VersionApi api = (VersionApi)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (api == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("current");
         // One local is reused for both values, and each int is boxed before it reaches the shared
         // adapter.
         Integer version = api.current;
         this.integerAdapter.toJson(writer, version);
         writer.name("newest");
         version = api.newest;
         this.integerAdapter.toJson(writer, version);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(VersionApi)";
   }
}
