/*
 * Reads and writes Urls as a JSON object whose single key "urls" holds the nested Sizes object.
 * Parsing of that nested object goes to the Sizes adapter that the constructor gets from Moshi.
 * This class only checks that the key is present and non-null, skips any other key, and wraps the
 * result in Urls.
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

public final class UrlsJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Urls.Sizes> sizesAdapter;

   public UrlsJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("urls");
      // The last argument names the field in the error message if Moshi cannot create an adapter
      // for Sizes.
      this.sizesAdapter = moshi.adapter(Urls.Sizes.class, SetsKt.emptySet(), "urls");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Urls.Sizes sizes = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
            case -1:
               // Unknown names are not consumed by selectName, so both the name and its whole
               // value, nested objects included, are skipped here.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               sizes = this.sizesAdapter.fromJson(reader);
               // A JSON null for "urls" fails at once, while a missing key fails only after the
               // object is closed. A repeated key keeps its last value.
               if (sizes == null) {
                  throw Util.unexpectedNull("urls", "urls", reader);
               }
               break;
            default:
         }
      }

      reader.endObject();
      if (sizes == null) {
         throw Util.missingProperty("urls", "urls", reader);
      } else {
         return new Urls(sizes);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Urls urls = (Urls)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (urls == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("urls");
         Urls.Sizes sizes = urls.sizes;
         // sizes is never null at this point, because the Urls constructor rejects null.
         this.sizesAdapter.toJson(writer, sizes);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Urls)";
   }
}
