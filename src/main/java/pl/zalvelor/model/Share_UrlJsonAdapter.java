/*
 * Converts between a JSON object with the keys "short" and "full" and a Share.Url value. The
 * constructor gets one String adapter per key from the given Moshi instance, and fromJson and
 * toJson pass each key's value through its adapter. Reading needs "short" to be present and
 * non-null, leaves "full" null when it is absent, and ignores any other key. toJson writes both
 * keys, short first.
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

public final class Share_UrlJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> shortAdapter;
   public final JsonAdapter<String> fullAdapter;

   public Share_UrlJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The positions in this list are the indexes selectName returns below: 0 for "short" and 1
      // for "full".
      this.options = JsonReader.Options.of("short", "full");
      this.shortAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "short");
      this.fullAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "full");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String shortUrl = null;
      String fullUrl = null;

      while(reader.hasNext()) {
         // selectName returns -1 for a name not in options without consuming it, so the -1 branch
         // skips both the name and its value to keep the reader on the next key. A repeated key
         // overwrites the earlier value.
         int index = reader.selectName(this.options);
         switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               shortUrl = this.shortAdapter.fromJson(reader);
               // An explicit JSON null for "short" fails here, while an absent key is caught after
               // the loop, so the two cases raise different errors.
               if (shortUrl == null) {
                  throw Util.unexpectedNull("short", "short", reader);
               }
               break;
            case 1:
               // There is no null check, so both a JSON null and a missing "full" key leave
               // fullUrl null.
               fullUrl = this.fullAdapter.fromJson(reader);
               break;
            default:
         }
      }

      reader.endObject();
      if (shortUrl == null) {
         throw Util.missingProperty("short", "short", reader);
      } else {
         return new Share.Url(shortUrl, fullUrl);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast comes before the null check, so a value of another type fails with
      // ClassCastException instead of the NullPointerException below.
      Share.Url url = (Share.Url)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (url == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("short");
         String urlValue = url.shortUrl;
         this.shortAdapter.toJson(writer, urlValue);
         writer.name("full");
         urlValue = url.full;
         this.fullAdapter.toJson(writer, urlValue);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Share.Url)";
   }
}
