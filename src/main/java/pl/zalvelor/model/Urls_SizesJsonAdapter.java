/*
 * Maps the Sizes JSON object, whose keys are "c", "l" and "x", to the cropped, large and
 * extraLarge fields. Unlike the other adapters here it has no required keys: each field starts as
 * null and stays null when its key is absent, so even an empty object {} parses into a Sizes with
 * three null URLs. One String adapter serves all three keys in both directions.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Urls_SizesJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public Urls_SizesJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 fills cropped, 1 fills large and 2 fills extraLarge, so reordering this list
      // changes which field each key fills.
      this.options = JsonReader.Options.of("c", "l", "x");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "c");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String cropped = null;
      String large = null;
      String extraLarge = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // There is no null check here, so a JSON null leaves the field null, and a repeated
               // key keeps its last value.
               cropped = this.stringAdapter.fromJson(reader);
               break;
            case 1:
               large = this.stringAdapter.fromJson(reader);
               break;
            case 2:
               extraLarge = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new Urls.Sizes(cropped, large, extraLarge);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Urls.Sizes sizes = (Urls.Sizes)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (sizes == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Each name is written before its value, whether or not the field is null. small is not
         // serialized because fromJson rebuilds it from cropped through the constructor.
         writer.name("c");
         String url = sizes.cropped;
         this.stringAdapter.toJson(writer, url);
         writer.name("l");
         url = sizes.large;
         this.stringAdapter.toJson(writer, url);
         writer.name("x");
         url = sizes.extraLarge;
         this.stringAdapter.toJson(writer, url);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Urls.Sizes)";
   }
}
