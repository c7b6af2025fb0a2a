package pl.zalvelor.model.filter;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * Reads and writes FilterCheckbox.Dependency. Both checked and filterAlias are required and may
 * not be null.
 */
public final class FilterCheckbox_DependencyJsonAdapter extends p<FilterCheckbox.Dependency> {
   public final u_2.a_2 options;
   public final p<Boolean> checkedAdapter;
   public final p<String> filterAliasAdapter;

   public FilterCheckbox_DependencyJsonAdapter(c0_2 moshi) {
      i_2.e(moshi, "moshi");
      this.options = u_2.a_2.a("checked", "filterAlias");
      this.checkedAdapter = moshi.c(Boolean.TYPE, n9.p.s, "checked");
      this.filterAliasAdapter = moshi.c(String.class, n9.p.s, "filterAlias");
   }

   public FilterCheckbox.Dependency a(u_2 reader) {
      i_2.e(reader, "reader");
      reader.d();
      Boolean checked = null;
      String filterAlias = null;

      while(reader.h()) {
         int index = reader.J(this.options);
         if (index != -1) {
            // Index 0 is checked and index 1 is filterAlias, following the order in options.
            if (index == 0) {
               checked = this.checkedAdapter.a(reader);
               if (checked == null) {
                  throw b_2.j("checked", "checked", reader);
               }
            } else if (index == 1) {
               filterAlias = this.filterAliasAdapter.a(reader);
               if (filterAlias == null) {
                  throw b_2.j("filterAlias", "filterAlias", reader);
               }
            }
         } else {
            // unknown name: skip it together with its value
            reader.O();
            reader.U();
         }
      }

      reader.f();
      // A missing name fails here once the object is closed. checked is tested before filterAlias.
      if (checked == null) {
         throw b_2.e("checked", "checked", reader);
      } else {
         boolean checkedValue = checked;
         if (filterAlias == null) {
            throw b_2.e("filterAlias", "filterAlias", reader);
         } else {
            // The constructor takes filterAlias before checked, the reverse of the JSON order.
            return new FilterCheckbox.Dependency(filterAlias, checkedValue);
         }
      }
   }

   public void f(z_2 writer, FilterCheckbox.Dependency value) {
      i_2.e(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.d();
      writer.m("checked");
      this.checkedAdapter.f(writer, value.checked);
      writer.m("filterAlias");
      this.filterAliasAdapter.f(writer, value.filterAlias);
      writer.g();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterCheckbox.Dependency)";
   }
}
