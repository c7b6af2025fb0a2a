/*
 * Reads and writes VersionAgents as a JSON object with one required integer key, "filters". The
 * constructor gets the int adapter from Moshi. fromJson keeps the value boxed while scanning,
 * skips unknown keys, and throws if the key is null or missing. toJson writes the one key back.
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

public final class VersionAgentsJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> filtersAdapter;

   public VersionAgentsJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("filters");
      this.filtersAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "filters");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // filters stays null until the key is read, which keeps "not seen" apart from a real value
      // of 0.
      Integer filters = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
            case -1:
               // selectName leaves an unknown name in place, so both the name and its value must
               // be skipped.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               filters = this.filtersAdapter.fromJson(reader);
               // A JSON null fails here straight away, while an absent key fails only after
               // endObject, with a different error.
               if (filters == null) {
                  throw Util.unexpectedNull("filters", "filters", reader);
               }
               break;
            default:
         }
      }

      reader.endObject();
      if (filters == null) {
         throw Util.missingProperty("filters", "filters", reader);
      } else {
         return new VersionAgents(filters);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      VersionAgents agents = (VersionAgents)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (agents == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("filters");
         // The int is autoboxed to match the adapter's Integer type.
         Integer filtersValue = agents.filters;
         this.filtersAdapter.toJson(writer, filtersValue);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(VersionAgents)";
   }
}
