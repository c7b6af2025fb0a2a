package pl.zalvelor.model.filter;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * Reads and writes FilterMultiCheckbox. label, isAdvanced, parameter and value are required, and
 * isImportant may be missing or null.
 */
public final class FilterMultiCheckboxJsonAdapter extends p<FilterMultiCheckbox> {
   public final u_2.a_2 options;
   public final p<String> labelAdapter;
   public final p<Boolean> advancedAdapter;
   public final p<Boolean> importantAdapter;
   public final p<Integer> valueAdapter;

   public FilterMultiCheckboxJsonAdapter(c0_2 moshi) {
      i_2.e(moshi, "moshi");
      // The nested index checks in a() follow this order, 0 through 4, so changing the list means
      // changing those checks.
      this.options = u_2.a_2.a("label", "isAdvanced", "isImportant", "parameter", "value");
      Class<String> stringClass = String.class;
      n9.p annotations = n9.p.s;
      this.labelAdapter = moshi.c(stringClass, annotations, "label");
      this.advancedAdapter = moshi.c(Boolean.TYPE, annotations, "isAdvanced");
      this.importantAdapter = moshi.c(Boolean.class, annotations, "isImportant");
      this.valueAdapter = moshi.c(Integer.TYPE, annotations, "value");
   }

   public FilterMultiCheckbox a(u_2 reader) {
      i_2.e(reader, "reader");
      reader.d();
      String label = null;
      Boolean advanced = null;
      Boolean important = null;
      String parameter = null;
      Integer value = null;

      // A name that appears more than once keeps its last value.
      while(reader.h()) {
         int index = reader.J(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index == 4) {
                           // value has no default. A null here, or a missing value later, fails
                           // the read instead of becoming 0.
                           value = this.valueAdapter.a(reader);
                           if (value == null) {
                              throw b_2.j("value__", "value", reader);
                           }
                        }
                     } else {
                        parameter = this.labelAdapter.a(reader);
                        if (parameter == null) {
                           throw b_2.j("parameter", "parameter", reader);
                        }
                     }
                  } else {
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

      // Missing required names are checked in the order label, isAdvanced, parameter, value. Only
      // the first one missing is reported.
      reader.f();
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
            // parameter and label are both Strings and are passed by position, so keep their
            // order.
            return new FilterMultiCheckbox(label, advancedValue, important, parameter, intValue);
         }
      }
   }

   public void f(z_2 writer, FilterMultiCheckbox value) {
      i_2.e(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.d();
      writer.m("label");
      // label and isAdvanced are taken from the getters, while the other fields are read directly.
      this.labelAdapter.f(writer, value.getLabel());
      writer.m("isAdvanced");
      this.advancedAdapter.f(writer, Boolean.valueOf(value.isEnabled()));
      writer.m("isImportant");
      this.importantAdapter.f(writer, value.important);
      writer.m("parameter");
      this.labelAdapter.f(writer, value.parameter);
      writer.m("value");
      this.valueAdapter.f(writer, value.value);
      writer.g();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterMultiCheckbox)";
   }
}
