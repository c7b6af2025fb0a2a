/*
 * Converts between JSON objects keyed "exists", "name" and "continue" and UserJoinResponse. Each
 * key is read through its own adapter from Moshi; "exists" and "continue" must be present and
 * non-null, while "name" may be missing or null. Values are collected in boxed locals during the
 * loop, so an absent key can be told apart from a real value. The object is built only after the
 * closing brace has been consumed. toJson writes the keys in the order exists, name, continue.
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

public final class UserJoinResponseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Continue> continueAdapter;

   public UserJoinResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("exists", "name", "continue");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "exists");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
      // The third argument is the property name continueObject, not the JSON key, and the error
      // calls below pass both names.
      this.continueAdapter = moshi.adapter(Continue.class, SetsKt.emptySet(), "continueObject");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // exists is boxed so that null can mean the key has not been seen yet, as distinct from
      // false.
      Boolean exists = null;
      String name = null;
      Continue continueObject = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
            case -1:
               // selectName does not consume an unknown name, so both the name and its value are
               // skipped here to keep the reader aligned.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               exists = this.booleanAdapter.fromJson(reader);
               if (exists == null) {
                  throw Util.unexpectedNull("exists", "exists", reader);
               }
               break;
            case 1:
               name = this.stringAdapter.fromJson(reader);
               break;
            case 2:
               continueObject = this.continueAdapter.fromJson(reader);
               // A JSON null for "continue" fails here, reporting the property name continueObject
               // and the JSON key continue.
               if (continueObject == null) {
                  throw Util.unexpectedNull("continueObject", "continue", reader);
               }
               break;
         }
      }

      reader.endObject();
      // The checks run exists first, then continue, so when both keys are absent the error names
      // exists.
      if (exists == null) {
         throw Util.missingProperty("exists", "exists", reader);
      } else {
         boolean existsValue = exists;
         if (continueObject == null) {
            throw Util.missingProperty("continueObject", "continue", reader);
         } else {
            return new UserJoinResponse(existsValue, name, continueObject);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      UserJoinResponse response = (UserJoinResponse)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (response == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("exists");
         // The primitive is boxed to fit the adapter's type. name may be written as null, but a
         // constructed response never has a null continueObject.
         Boolean existsValue = Boolean.valueOf(response.exists);
         this.booleanAdapter.toJson(writer, existsValue);
         writer.name("name");
         String name = response.name;
         this.stringAdapter.toJson(writer, name);
         writer.name("continue");
         Continue continueObject = response.continueObject;
         this.continueAdapter.toJson(writer, continueObject);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(UserJoinResponse)";
   }
}
