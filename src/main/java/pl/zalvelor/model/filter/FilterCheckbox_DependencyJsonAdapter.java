/*
 * Reads and writes FilterCheckbox.Dependency as a JSON object with two required names, checked and
 * filterAlias. fromJson keeps matched values in locals, skips unknown names, and then fails on the
 * first missing name, checking checked before filterAlias. toJson writes both names back with the
 * same spellings.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class FilterCheckbox_DependencyJsonAdapter extends JsonAdapter<FilterCheckbox.Dependency> {
   public final JsonReader.Options options;
   public final JsonAdapter<Boolean> checkedAdapter;
   public final JsonAdapter<String> filterAliasAdapter;

   public FilterCheckbox_DependencyJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // fromJson's branches depend on this order: index 0 is checked and index 1 is filterAlias.
      this.options = JsonReader.Options.of("checked", "filterAlias");
      this.checkedAdapter = moshi.adapter(Boolean.TYPE, kotlin.collections.EmptySet.INSTANCE, "checked");
      this.filterAliasAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "filterAlias");
   }

   public FilterCheckbox.Dependency fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Boolean checked = null;
      String filterAlias = null;

      while(reader.hasNext()) {
         // When selectName returns -1, the name has not been consumed. That is why the else branch
         // must skip the name before it skips the value.
         int index = reader.selectName(this.options);
         if (index != -1) {
            // A repeated name simply replaces the earlier value.
            if (index == 0) {
               checked = this.checkedAdapter.fromJson(reader);
               if (checked == null) {
                  throw Util.unexpectedNull("checked", "checked", reader);
               }
            } else if (index == 1) {
               filterAlias = this.filterAliasAdapter.fromJson(reader);
               if (filterAlias == null) {
                  throw Util.unexpectedNull("filterAlias", "filterAlias", reader);
               }
            }
         } else {
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      if (checked == null) {
         throw Util.missingProperty("checked", "checked", reader);
      } else {
         // checked is known to be non-null here, so unboxing it cannot throw.
         boolean checkedValue = checked;
         if (filterAlias == null) {
            throw Util.missingProperty("filterAlias", "filterAlias", reader);
         } else {
            // The constructor takes filterAlias first and checked second, which is the reverse of
            // the JSON order.
            return new FilterCheckbox.Dependency(filterAlias, checkedValue);
         }
      }
   }

   public void toJson(JsonWriter writer, FilterCheckbox.Dependency value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("checked");
      // The primitive checked field is boxed to fit the Boolean adapter.
      this.checkedAdapter.toJson(writer, value.checked);
      writer.name("filterAlias");
      this.filterAliasAdapter.toJson(writer, value.filterAlias);
      writer.endObject();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterCheckbox.Dependency)";
   }
}
