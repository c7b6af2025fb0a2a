/*
 * Maps Features to and from a JSON object with required string properties asset, title and text,
 * reusing one String adapter for all three. Reading accepts keys in any order and skips unknown
 * ones. It fails when any key is missing or holds null.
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

public final class FeaturesJsonAdapter extends JsonAdapter<Features> {

   public final JsonReader.Options options;
   /**
    * Shared by all three properties because each one is a String.
    */
   public final JsonAdapter<String> stringAdapter;

   /**
    * The moshi argument is not null-checked here, so a null Moshi surfaces as a
    * NullPointerException from the adapter call.
    */
   public FeaturesJsonAdapter(Moshi moshi) {

     this.options = JsonReader.Options.of("asset", "title", "text");
     this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "asset");
   }

   @Override
   public final void toJson(JsonWriter writer, Features value_) throws IOException {

     Intrinsics.checkNotNullParameter(writer, "writer");
     // Writing a null Features throws; wrap the adapter with nullSafe for nullable values.
     if (value_ == null) {
       throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
     }
     writer.beginObject();
     writer.name("asset");
     this.stringAdapter.toJson(writer, value_.asset);
     writer.name("title");
     this.stringAdapter.toJson(writer, value_.title);
     writer.name("text");
     this.stringAdapter.toJson(writer, value_.text);
     writer.endObject();
   }

   @Override
   public final Features fromJson(JsonReader reader) throws IOException {
     Intrinsics.checkNotNullParameter(reader, "reader");
     reader.beginObject();
      String str = null;
     String str2 = null;
     String str3 = null;
     while (reader.hasNext()) {
       // Returns 0 for asset, 1 for title, 2 for text and -1 for any other name.
       int selectName = reader.selectName(this.options);
       if (selectName != -1) {
         if (selectName != 0) {
           if (selectName != 1) {
              // A key present with JSON null fails immediately rather than at the missing-property
              // checks after the loop.
              if (selectName == 2 && (str3 = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("text", "text", reader);
              }
          } else if ((str2 = this.stringAdapter.fromJson(reader)) == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
        } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
          throw Util.unexpectedNull("asset", "asset", reader);
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();

    // For input {"title":"t","text":"x"} the loop ends with str still null, so this throws for
    // asset.
    if (str == null) {
      throw Util.missingProperty("asset", "asset", reader);
    }
    if (str2 == null) {
      throw Util.missingProperty("title", "title", reader);
    }
    if (str3 != null)
      return new Features(str, str2, str3);
    else
      throw Util.missingProperty("text", "text", reader);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(Features)";
  }
}
