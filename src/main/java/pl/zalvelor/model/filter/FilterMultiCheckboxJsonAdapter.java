/*
 * Converts FilterMultiCheckbox to and from a JSON object with five names. fromJson matches each
 * name against the options table, stores values in locals, skips unknown names, and then builds
 * the object once label, isAdvanced, parameter and value are all present. isImportant is optional.
 * toJson writes the five names in a fixed order, reading label and the advanced flag through
 * getLabel and isEnabled.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class FilterMultiCheckboxJsonAdapter extends JsonAdapter<FilterMultiCheckbox> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> labelAdapter;
   public final JsonAdapter<Boolean> advancedAdapter;
   public final JsonAdapter<Boolean> importantAdapter;
   public final JsonAdapter<Integer> valueAdapter;

   public FilterMultiCheckboxJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The nested index checks in fromJson() follow this order, 0 through 4, so changing the list means
      // changing those checks.
      this.options = JsonReader.Options.of("label", "isAdvanced", "isImportant", "parameter", "value");
      Class<String> stringClass = String.class;
      kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
      this.labelAdapter = moshi.adapter(stringClass, annotations, "label");
      this.advancedAdapter = moshi.adapter(Boolean.TYPE, annotations, "isAdvanced");
      // The boxed Boolean adapter allows JSON null for isImportant. The primitive Boolean.TYPE
      // adapter for isAdvanced rejects it.
      this.importantAdapter = moshi.adapter(Boolean.class, annotations, "isImportant");
      // Integer.TYPE gives the primitive int adapter. It rejects JSON null and any number that is
      // not a whole int, such as 1.5.
      this.valueAdapter = moshi.adapter(Integer.TYPE, annotations, "value");
   }

   /**
    * Names may arrive in any order, and a repeated name overwrites its earlier value. A local that
    * is still null after the loop marks a name that never appeared.
    */
   public FilterMultiCheckbox fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String label = null;
      Boolean advanced = null;
      Boolean important = null;
      String parameter = null;
      Integer value = null;

      while(reader.hasNext()) {
         // Example: for {"value":3,"label":"L","extra":1}, the indices are 4, 0 and -1. value
         // becomes 3, label becomes "L", and "extra" is skipped.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index == 4) {
                           value = this.valueAdapter.fromJson(reader);
                           if (value == null) {
                              throw Util.unexpectedNull("value__", "value", reader);
                           }
                        }
                     } else {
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
      // Required names are checked in order label, isAdvanced, parameter, value. An object with
      // only label and isAdvanced therefore reports parameter as missing.
      if (label == null) {
         throw Util.missingProperty("label", "label", reader);
      } else if (advanced == null) {
         throw Util.missingProperty("isAdvanced", "isAdvanced", reader);
      } else {
         boolean advancedValue = advanced;
         if (parameter == null) {
            throw Util.missingProperty("parameter", "parameter", reader);
         } else if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
         } else {
            // value was checked as non-null just above, so this unboxing cannot throw.
            int intValue = value;
            return new FilterMultiCheckbox(label, advancedValue, important, parameter, intValue);
         }
      }
   }

   /**
    * Names match fromJson's spellings, so the output reads back. Whether a null isImportant
    * appears depends on the writer's serializeNulls setting.
    */
   public void toJson(JsonWriter writer, FilterMultiCheckbox value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("label");
      this.labelAdapter.toJson(writer, value.getLabel());
      writer.name("isAdvanced");
      // isEnabled returns the advanced field, so this writes the flag fromJson reads from
      // isAdvanced.
      this.advancedAdapter.toJson(writer, Boolean.valueOf(value.isEnabled()));
      writer.name("isImportant");
      this.importantAdapter.toJson(writer, value.important);
      writer.name("parameter");
      this.labelAdapter.toJson(writer, value.parameter);
      writer.name("value");
      this.valueAdapter.toJson(writer, value.value);
      writer.endObject();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterMultiCheckbox)";
   }
}
