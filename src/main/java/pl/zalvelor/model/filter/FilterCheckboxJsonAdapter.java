package pl.zalvelor.model.filter;

import a9.c0_2;
import a9.f0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import java.util.List;

import w9.i_2;

/**
 * Reads and writes FilterCheckbox as a JSON object. label, isAdvanced, parameter and value are
 * required. isImportant, description and additionalDependencies may be missing or null.
 */
public final class FilterCheckboxJsonAdapter extends p<FilterCheckbox> {
   public final u_2.a_2 options;
   public final p<String> labelAdapter;
   public final p<Boolean> advancedAdapter;
   public final p<Boolean> importantAdapter;
   public final p<Integer> valueAdapter;
   public final p<String> descriptionAdapter;
   public final p<List<FilterCheckbox.Dependency>> additionalDependenciesAdapter;

   public FilterCheckboxJsonAdapter(c0_2 moshi) {
      i_2.e(moshi, "moshi");
      // The case numbers in a() follow this order of names, so adding or reordering a name means
      // renumbering the cases.
      this.options = u_2.a_2.a("label", "isAdvanced", "isImportant", "parameter", "value", "description", "additionalDependencies");
      Class<String> stringClass = String.class;
      n9.p annotations = n9.p.s;
      this.labelAdapter = moshi.c(stringClass, annotations, "label");
      this.advancedAdapter = moshi.c(Boolean.TYPE, annotations, "isAdvanced");
      this.importantAdapter = moshi.c(Boolean.class, annotations, "isImportant");
      this.valueAdapter = moshi.c(Integer.TYPE, annotations, "value");
      this.descriptionAdapter = moshi.c(String.class, annotations, "description");
      this.additionalDependenciesAdapter = moshi.c(f0_2.d(List.class, FilterCheckbox.Dependency.class), annotations, "additionalDependencies");
   }

   public FilterCheckbox a(u_2 reader) {
      i_2.e(reader, "reader");
      reader.d();
      String label = null;
      Boolean advanced = null;
      Boolean important = null;
      String parameter = null;
      Integer value = null;
      String description = null;
      List<FilterCheckbox.Dependency> dependencies = null;

      // If a name appears twice, the later value replaces the earlier one.
      while(reader.h()) {
         switch(reader.J(this.options)) {
         case -1:
            // unknown name: skip it together with its value
            reader.O();
            reader.U();
            break;
         case 0:
            label = this.labelAdapter.a(reader);
            if (label == null) {
               throw b_2.j("label", "label", reader);
            }
            break;
         case 1:
            advanced = this.advancedAdapter.a(reader);
            if (advanced == null) {
               throw b_2.j("isAdvanced", "isAdvanced", reader);
            }
            break;
         case 2:
            important = this.importantAdapter.a(reader);
            break;
         case 3:
            // parameter is a required string, so it reuses the label adapter.
            parameter = this.labelAdapter.a(reader);
            if (parameter == null) {
               throw b_2.j("parameter", "parameter", reader);
            }
            break;
         case 4:
            value = this.valueAdapter.a(reader);
            if (value == null) {
               throw b_2.j("value__", "value", reader);
            }
            break;
         case 5:
            description = this.descriptionAdapter.a(reader);
            break;
         case 6:
            dependencies = this.additionalDependenciesAdapter.a(reader);
         }
      }

      reader.f();
      // Required names that never appeared fail here, after the whole object has been read. An
      // explicit null for them already failed inside the loop.
      if (label == null) {
         throw b_2.e("label", "label", reader);
      } else if (advanced == null) {
         throw b_2.e("isAdvanced", "isAdvanced", reader);
      } else {
         boolean advancedValue = advanced;
         if (parameter == null) {
            throw b_2.e("parameter", "parameter", reader);
         } else if (value == null) {
            throw b_2.e("value__", "value", reader);
         } else {
            int intValue = value;
            // Three of these arguments are Strings, so swapping label, parameter or description
            // would still compile but store the wrong values.
            return new FilterCheckbox(label, advancedValue, important, parameter, intValue, description, dependencies);
         }
      }
   }

   public void f(z_2 writer, FilterCheckbox value) {
      i_2.e(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      // Every name is written, even when its value is null. parameter is written through the label
      // adapter.
      writer.d();
      writer.m("label");
      this.labelAdapter.f(writer, value.label);
      writer.m("isAdvanced");
      this.advancedAdapter.f(writer, Boolean.valueOf(value.advanced));
      writer.m("isImportant");
      this.importantAdapter.f(writer, value.important);
      writer.m("parameter");
      this.labelAdapter.f(writer, value.parameter);
      writer.m("value");
      this.valueAdapter.f(writer, value.value);
      writer.m("description");
      this.descriptionAdapter.f(writer, value.description);
      writer.m("additionalDependencies");
      this.additionalDependenciesAdapter.f(writer, value.dependencies);
      writer.g();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterCheckbox)";
   }
}
