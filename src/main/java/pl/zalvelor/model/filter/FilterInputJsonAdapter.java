package pl.zalvelor.model.filter;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * Reads and writes FilterInput. label, isAdvanced and parameter are required, and isImportant may
 * be missing or null.
 */
public final class FilterInputJsonAdapter extends p<FilterInput> {
   public final u_2.a_2 options;
   public final p<String> labelAdapter;
   public final p<Boolean> advancedAdapter;
   public final p<Boolean> importantAdapter;

   public FilterInputJsonAdapter(c0_2 moshi) {
      i_2.e(moshi, "moshi");
      // The index checks in a() depend on this order: 0 is label, 1 isAdvanced, 2 isImportant, 3
      // parameter.
      this.options = u_2.a_2.a("label", "isAdvanced", "isImportant", "parameter");
      Class<String> stringClass = String.class;
      n9.p annotations = n9.p.s;
      this.labelAdapter = moshi.c(stringClass, annotations, "label");
      this.advancedAdapter = moshi.c(Boolean.TYPE, annotations, "isAdvanced");
      this.importantAdapter = moshi.c(Boolean.class, annotations, "isImportant");
   }

   public FilterInput a(u_2 reader) {
      i_2.e(reader, "reader");
      reader.d();
      String label = null;
      Boolean advanced = null;
      String parameter = null;
      Boolean important = null;

      // A repeated name overwrites the value read before it.
      while(reader.h()) {
         int index = reader.J(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        parameter = this.labelAdapter.a(reader);
                        if (parameter == null) {
                           throw b_2.j("parameter", "parameter", reader);
                        }
                     }
                  } else {
                     // A null is accepted here, so important stays null when the JSON holds null.
                     important = this.importantAdapter.a(reader);
                  }
               } else {
                  advanced = this.advancedAdapter.a(reader);
                  if (advanced == null) {
                     throw b_2.j("isAdvanced", "isAdvanced", reader);
                  }
               }
            } else {
               label = this.labelAdapter.a(reader);
               if (label == null) {
                  throw b_2.j("label", "label", reader);
               }
            }
         } else {
            // unknown name: skip it together with its value
            reader.O();
            reader.U();
         }
      }

      reader.f();
      // Absent required names fail here in the order label, isAdvanced, parameter. Explicit nulls
      // already failed inside the loop.
      if (label == null) {
         throw b_2.e("label", "label", reader);
      } else if (advanced == null) {
         throw b_2.e("isAdvanced", "isAdvanced", reader);
      } else {
         boolean advancedValue = advanced;
         if (parameter == null) {
            throw b_2.e("parameter", "parameter", reader);
         } else {
            return new FilterInput(label, advancedValue, important, parameter);
         }
      }
   }

   public void f(z_2 writer, FilterInput value) {
      i_2.e(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.d();
      writer.m("label");
      // label and isAdvanced come from getLabel and isEnabled, so the written JSON follows
      // whatever those return.
      this.labelAdapter.f(writer, value.getLabel());
      writer.m("isAdvanced");
      this.advancedAdapter.f(writer, Boolean.valueOf(value.isEnabled()));
      writer.m("isImportant");
      this.importantAdapter.f(writer, value.important);
      writer.m("parameter");
      this.labelAdapter.f(writer, value.parameter);
      writer.g();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterInput)";
   }
}
