/*
 * Converts FilterRange to and from a JSON object. It holds a label, an advanced flag, an optional
 * important flag, an optional unit string and a required list named childs. fromJson stores
 * matched values in locals, skips unknown names, then checks label, isAdvanced and childs before
 * constructing. toJson reads every property through FilterRange's getters. Each childs element is
 * converted by the adapter Moshi resolves for FilterRange.Child.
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

public final class FilterRangeJsonAdapter extends JsonAdapter<FilterRange> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> labelAdapter;
   public final JsonAdapter<Boolean> advancedAdapter;
   public final JsonAdapter<Boolean> importantAdapter;
   public final JsonAdapter<String> unitAdapter;
   /**
    * Holds the adapter for the whole childs array. It delegates each element to Moshi's adapter
    * for FilterRange.Child.
    */
   public final JsonAdapter<List<FilterRange.Child>> childsAdapter;

   public FilterRangeJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The index checks in fromJson() follow this order: 0 label, 1 isAdvanced, 2 isImportant, 3 unit, 4
      // childs.
      this.options = JsonReader.Options.of("label", "isAdvanced", "isImportant", "unit", "childs");
      Class<String> stringClass = String.class;
      kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
      this.labelAdapter = moshi.adapter(stringClass, annotations, "label");
      this.advancedAdapter = moshi.adapter(Boolean.TYPE, annotations, "isAdvanced");
      this.importantAdapter = moshi.adapter(Boolean.class, annotations, "isImportant");
      // unit uses a String adapter that allows JSON null, and no check follows its read, so unit
      // may be null or absent.
      this.unitAdapter = moshi.adapter(String.class, annotations, "unit");
      // Types.newParameterizedType builds List<FilterRange.Child>, so Moshi returns a collection
      // adapter for a JSON array.
      this.childsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterRange.Child.class), annotations, "childs");
   }

   /**
    * A repeated name overwrites its earlier value. Locals left null after the loop mark names that
    * never appeared.
    */
   public FilterRange fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String label = null;
      Boolean advanced = null;
      Boolean important = null;
      String unit = null;
      List<FilterRange.Child> childs = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index == 4) {
                           // A JSON null for childs throws below. An empty array [] is accepted
                           // and gives an empty list.
                           childs = this.childsAdapter.fromJson(reader);
                           if (childs == null) {
                              throw Util.unexpectedNull("childs", "childs", reader);
                           }
                        }
                     } else {
                        unit = this.unitAdapter.fromJson(reader);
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
      // Required names are checked in order label, isAdvanced, childs. An object lacking both
      // isAdvanced and childs reports only isAdvanced.
      if (label == null) {
         throw Util.missingProperty("label", "label", reader);
      } else if (advanced == null) {
         throw Util.missingProperty("isAdvanced", "isAdvanced", reader);
      } else {
         boolean advancedValue = advanced;
         if (childs == null) {
            throw Util.missingProperty("childs", "childs", reader);
         } else {
            // important and unit are passed on as read, possibly null.
            return new FilterRange(label, advancedValue, important, unit, childs);
         }
      }
   }

   /**
    * Names match fromJson's spellings, so the output reads back. Whether null important or unit
    * values appear depends on the writer's serializeNulls setting.
    */
   public void toJson(JsonWriter writer, FilterRange value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }

      writer.beginObject();
      writer.name("label");
      this.labelAdapter.toJson(writer, value.getLabel());
      writer.name("isAdvanced");
      // The primitive result of isAdvanced is boxed to fit the Boolean adapter.
      this.advancedAdapter.toJson(writer, Boolean.valueOf(value.isAdvanced()));
      writer.name("isImportant");
      this.importantAdapter.toJson(writer, value.isImportant());
      writer.name("unit");
      this.unitAdapter.toJson(writer, value.getUnit());
      writer.name("childs");
      this.childsAdapter.toJson(writer, value.getChilds());
      writer.endObject();
   }

   public String toString() {
      return "GeneratedJsonAdapter(FilterRange)";
   }
}
