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
 * Reads and writes FilterRange. label, isAdvanced and childs are required, while isImportant and
 * unit may be missing or null.
 */
public final class FilterRangeJsonAdapter extends p<FilterRange> {
   public final u_2.a_2 options;
   public final p<String> labelAdapter;
   public final p<Boolean> advancedAdapter;
   public final p<Boolean> importantAdapter;
   public final p<String> unitAdapter;
   public final p<List<FilterRange.Child>> childsAdapter;

   public FilterRangeJsonAdapter(c0_2 moshi) {
      i_2.e(moshi, "moshi");
      // The index checks in a() follow this order: 0 label, 1 isAdvanced, 2 isImportant, 3 unit, 4
      // childs.
      this.options = u_2.a_2.a("label", "isAdvanced", "isImportant", "unit", "childs");
      Class<String> stringClass = String.class;
      n9.p annotations = n9.p.s;
      this.labelAdapter = moshi.c(stringClass, annotations, "label");
      this.advancedAdapter = moshi.c(Boolean.TYPE, annotations, "isAdvanced");
      this.importantAdapter = moshi.c(Boolean.class, annotations, "isImportant");
      this.unitAdapter = moshi.c(String.class, annotations, "unit");
      this.childsAdapter = moshi.c(f0_2.d(List.class, FilterRange.Child.class), annotations, "childs");
   }

   public FilterRange a(u_2 reader) {
      i_2.e(reader, "reader");
      reader.d();
      String label = null;
      Boolean advanced = null;
      Boolean important = null;
      String unit = null;
      List<FilterRange.Child> childs = null;

      // A repeated name replaces the value read before it.
      while(reader.h()) {
         int index = reader.J(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index == 4) {
                           // childs must be present and not null. An empty list passes both
                           // checks.
                           childs = this.childsAdapter.a(reader);
                           if (childs == null) {
                              throw b_2.j("childs", "childs", reader);
                           }
                        }
                     } else {
                        // unit is not checked for null, so a null or absent unit gives a
                        // FilterRange with a null unit.
                        unit = this.unitAdapter.a(reader);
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

      // Missing required names fail here in the order label, isAdvanced, childs. Nulls for them
      // already failed inside the loop.
      reader.f();
      if (label == null) {
         throw b_2.e("label", "label", reader);
      } else if (advanced == null) {
         throw b_2.e("isAdvanced", "isAdvanced", reader);
      } else {
         boolean advancedValue = advanced;
         if (childs == null) {
            throw b_2.e("childs", "childs", reader);
         } else {
            // unit is the only String besides label in this call, so keep the two in this order.
            return new FilterRange(label, advancedValue, important, unit, childs);
         }
      }
   }

   public void f(z_2 writer, FilterRange value) {
      i_2.e(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      // All five names are written, including unit and isImportant when they are null.
      writer.d();
      writer.m("label");
      this.labelAdapter.f(writer, value.label);
      writer.m("isAdvanced");
      this.advancedAdapter.f(writer, Boolean.valueOf(value.advanced));
      writer.m("isImportant");
      this.importantAdapter.f(writer, value.important);
      writer.m("unit");
      this.unitAdapter.f(writer, value.unit);
      writer.m("childs");
      this.childsAdapter.f(writer, value.childs);
      writer.g();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterRange)";
   }
}
