/*
 * Converts FilterCheckbox objects to and from JSON objects with Moshi. The constructor builds a
 * name table and one delegate adapter per property. fromJson walks the object's names, matches
 * each against that table and keeps the values in locals, then checks the required ones and builds
 * the FilterCheckbox. toJson writes all seven names in a fixed order. The nested dependency list
 * is handled by the adapter Moshi supplies for a List of FilterCheckbox.Dependency, so each
 * element goes through whatever adapter Moshi resolves for that type.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckboxJsonAdapter extends JsonAdapter<FilterCheckbox> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> labelAdapter;
   public final JsonAdapter<Boolean> advancedAdapter;
   public final JsonAdapter<Boolean> importantAdapter;
   public final JsonAdapter<Integer> valueAdapter;
   public final JsonAdapter<String> descriptionAdapter;
   public final JsonAdapter<List<FilterCheckbox.Dependency>> additionalDependenciesAdapter;

   public FilterCheckboxJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The case numbers in fromJson() follow this order of names, so adding or reordering a name means
      // renumbering the cases.
      this.options = JsonReader.Options.of("label", "isAdvanced", "isImportant", "parameter", "value", "description", "additionalDependencies");
      Class<String> stringClass = String.class;
      kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
      this.labelAdapter = moshi.adapter(stringClass, annotations, "label");
      // The primitive Boolean.TYPE adapter rejects JSON null, while the boxed Boolean.class
      // adapter for isImportant lets null through. That is why important can end up null but
      // isAdvanced cannot.
      this.advancedAdapter = moshi.adapter(Boolean.TYPE, annotations, "isAdvanced");
      this.importantAdapter = moshi.adapter(Boolean.class, annotations, "isImportant");
      this.valueAdapter = moshi.adapter(Integer.TYPE, annotations, "value");
      this.descriptionAdapter = moshi.adapter(String.class, annotations, "description");
      // Types.newParameterizedType builds the type List<FilterCheckbox.Dependency>, so Moshi
      // returns a collection adapter that reads and writes a JSON array of dependency objects.
      this.additionalDependenciesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterCheckbox.Dependency.class), annotations, "additionalDependencies");
   }

   /**
    * Names may come in any order, and a repeated name overwrites its earlier value. Each local
    * starts as null, so a null after the loop means the name never appeared. label, isAdvanced,
    * parameter and value are required. isImportant, description and additionalDependencies may be
    * absent or null and are passed on as null.
    */
   public FilterCheckbox fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String label = null;
      Boolean advanced = null;
      Boolean important = null;
      String parameter = null;
      Integer value = null;
      String description = null;
      List<FilterCheckbox.Dependency> dependencies = null;

      while(reader.hasNext()) {
         // selectName returns the position of the name in options, or -1 when the name is not
         // listed there.
         switch(reader.selectName(this.options)) {
         case -1:
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            label = this.labelAdapter.fromJson(reader);
            if (label == null) {
               throw Util.unexpectedNull("label", "label", reader);
            }
            break;
         case 1:
            advanced = this.advancedAdapter.fromJson(reader);
            if (advanced == null) {
               throw Util.unexpectedNull("isAdvanced", "isAdvanced", reader);
            }
            break;
         case 2:
            important = this.importantAdapter.fromJson(reader);
            break;
         case 3:
            // parameter reuses the label String adapter, since both are plain strings.
            parameter = this.labelAdapter.fromJson(reader);
            if (parameter == null) {
               throw Util.unexpectedNull("parameter", "parameter", reader);
            }
            break;
         case 4:
            value = this.valueAdapter.fromJson(reader);
            if (value == null) {
               throw Util.unexpectedNull("value__", "value", reader);
            }
            break;
         case 5:
            description = this.descriptionAdapter.fromJson(reader);
            break;
         case 6:
            dependencies = this.additionalDependenciesAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Required names are checked in this order, so an object missing both label and value
      // reports only label.
      if (label == null) {
         throw Util.missingProperty("label", "label", reader);
      } else if (advanced == null) {
         throw Util.missingProperty("isAdvanced", "isAdvanced", reader);
      } else {
         // advanced was checked as non-null just above, so this unboxing cannot throw.
         boolean advancedValue = advanced;
         if (parameter == null) {
            throw Util.missingProperty("parameter", "parameter", reader);
         } else if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
         } else {
            int intValue = value;
            return new FilterCheckbox(label, advancedValue, important, parameter, intValue, description, dependencies);
         }
      }
   }

   /**
    * Names are written with the same spellings fromJson matches, so the output reads back through
    * fromJson. Whether null-valued names such as description appear in the output depends on the
    * writer's serializeNulls setting.
    */
   public void toJson(JsonWriter writer, FilterCheckbox value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("label");
      this.labelAdapter.toJson(writer, value.label);
      writer.name("isAdvanced");
      // The primitive advanced field is boxed to fit the Boolean adapter.
      this.advancedAdapter.toJson(writer, Boolean.valueOf(value.advanced));
      writer.name("isImportant");
      this.importantAdapter.toJson(writer, value.important);
      writer.name("parameter");
      this.labelAdapter.toJson(writer, value.parameter);
      writer.name("value");
      this.valueAdapter.toJson(writer, value.value);
      writer.name("description");
      this.descriptionAdapter.toJson(writer, value.description);
      writer.name("additionalDependencies");
      this.additionalDependenciesAdapter.toJson(writer, value.dependencies);
      writer.endObject();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterCheckbox)";
   }
}
