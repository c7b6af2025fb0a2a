/*
 * Converts FilterInput to and from a JSON object with four names. fromJson reads the names in any
 * order into locals and skips unknown ones. It then requires label, isAdvanced and parameter and
 * builds the FilterInput, while isImportant is optional. toJson writes the same four names, taking
 * label and the advanced flag from getLabel and isEnabled.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class FilterInputJsonAdapter extends JsonAdapter<FilterInput> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> labelAdapter;
   public final JsonAdapter<Boolean> advancedAdapter;
   public final JsonAdapter<Boolean> importantAdapter;

   public FilterInputJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The index checks in fromJson() depend on this order: 0 is label, 1 isAdvanced, 2 isImportant, 3
      // parameter.
      this.options = JsonReader.Options.of("label", "isAdvanced", "isImportant", "parameter");
      Class<String> stringClass = String.class;
      kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
      this.labelAdapter = moshi.adapter(stringClass, annotations, "label");
      this.advancedAdapter = moshi.adapter(Boolean.TYPE, annotations, "isAdvanced");
      // The boxed Boolean adapter lets JSON null through, so important may be null. The primitive
      // Boolean.TYPE adapter above rejects null.
      this.importantAdapter = moshi.adapter(Boolean.class, annotations, "isImportant");
   }

   /**
    * A repeated name overwrites its earlier value. A local that is still null after the loop marks
    * a name that never appeared.
    */
   public FilterInput fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String label = null;
      Boolean advanced = null;
      String parameter = null;
      Boolean important = null;

      while(reader.hasNext()) {
         // Example: for {"parameter":"x","label":"L","isAdvanced":false}, the indices arrive as 3,
         // 0 and 1, and each lands in its own branch whatever the order. important stays null.
         int index = reader.selectName(this.options);
         if (index != -1) {
            // The nested checks test 0, 1, 2 and then 3 from the outside in. Since options holds
            // four names, selectName returns only -1 through 3.
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        // parameter is read through the label String adapter.
                        parameter = this.labelAdapter.fromJson(reader);
                        if (parameter == null) {
                           throw Util.unexpectedNull("parameter", "parameter", reader);
                        }
                     }
                  } else {
                     important = this.importantAdapter.fromJson(reader);
                  }
               } else {
                  advanced = this.advancedAdapter.fromJson(reader);
                  if (advanced == null) {
                     throw Util.unexpectedNull("isAdvanced", "isAdvanced", reader);
                  }
               }
            } else {
               label = this.labelAdapter.fromJson(reader);
               if (label == null) {
                  throw Util.unexpectedNull("label", "label", reader);
               }
            }
         } else {
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Missing required names are reported one at a time: label first, then isAdvanced, then
      // parameter.
      if (label == null) {
         throw Util.missingProperty("label", "label", reader);
      } else if (advanced == null) {
         throw Util.missingProperty("isAdvanced", "isAdvanced", reader);
      } else {
         boolean advancedValue = advanced;
         if (parameter == null) {
            throw Util.missingProperty("parameter", "parameter", reader);
         } else {
            return new FilterInput(label, advancedValue, important, parameter);
         }
      }
   }

   /**
    * Writes names with the same spellings fromJson matches, so the output reads back. Whether a
    * null isImportant is emitted depends on the writer's serializeNulls setting.
    */
   public void toJson(JsonWriter writer, FilterInput value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("label");
      this.labelAdapter.toJson(writer, value.getLabel());
      writer.name("isAdvanced");
      // isEnabled returns the advanced field, so this writes the same flag that fromJson reads
      // from isAdvanced.
      this.advancedAdapter.toJson(writer, Boolean.valueOf(value.isEnabled()));
      writer.name("isImportant");
      this.importantAdapter.toJson(writer, value.important);
      writer.name("parameter");
      this.labelAdapter.toJson(writer, value.parameter);
      writer.endObject();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterInput)";
   }
}
