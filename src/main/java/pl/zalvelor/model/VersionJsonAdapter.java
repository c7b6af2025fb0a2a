/*
 * Converts between a JSON object with the keys "api", "filters", "locations" and "agents" and
 * Version. The nested values go to the adapters Moshi supplies for their types, so this class only
 * routes each key, checks that every value is non-null, and builds the result. All four keys are
 * required. fromJson throws on the first value read as null, or, after the object is closed, on
 * the first missing key in the order api, filters, locations, agents. toJson writes the keys in
 * that same order.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VersionJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<VersionApi> apiAdapter;
   public final JsonAdapter<Integer> filtersAdapter;
   public final JsonAdapter<VersionLocation> locationsAdapter;
   public final JsonAdapter<VersionAgents> agentsAdapter;

   public VersionJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 is api, 1 is filters, 2 is locations and 3 is agents, matching the switch cases
      // below.
      this.options = JsonReader.Options.of("api", "filters", "locations", "agents");
      // Moshi finds the adapter for each nested type, and the string argument names the field if
      // that lookup fails.
      this.apiAdapter = moshi.adapter(VersionApi.class, SetsKt.emptySet(), "api");
      this.filtersAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "filters");
      this.locationsAdapter = moshi.adapter(VersionLocation.class, SetsKt.emptySet(), "locations");
      this.agentsAdapter = moshi.adapter(VersionAgents.class, SetsKt.emptySet(), "agents");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      VersionApi api = null;
      Integer filters = null;
      VersionLocation locations = null;
      VersionAgents agents = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch(index) {
            case -1:
               // selectName returns -1 without consuming an unknown name, so both the name and its
               // whole value, nested braces included, are skipped.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // Each nested adapter consumes its entire value, so the loop resumes at the next
               // key of this object.
               api = this.apiAdapter.fromJson(reader);
               // Each null check here catches an explicit JSON null for that key. Absent keys are
               // caught only after endObject.
               if (api == null) {
                  throw Util.unexpectedNull("api", "api", reader);
               }
               break;
            case 1:
               filters = this.filtersAdapter.fromJson(reader);
               if (filters == null) {
                  throw Util.unexpectedNull("filters", "filters", reader);
               }
               break;
            case 2:
               locations = this.locationsAdapter.fromJson(reader);
               if (locations == null) {
                  throw Util.unexpectedNull("locations", "locations", reader);
               }
               break;
            case 3:
               agents = this.agentsAdapter.fromJson(reader);
               if (agents == null) {
                  throw Util.unexpectedNull("agents", "agents", reader);
               }
               break;
            default:
         }
      }

      reader.endObject();
      // With only "api" and "agents" present, this chain stops at the filters check and reports
      // filters, because filters is checked before locations.
      if (api == null) {
         throw Util.missingProperty("api", "api", reader);
      } else {
         if (filters == null) {
            throw Util.missingProperty("filters", "filters", reader);
         } else {
            // filters is unboxed only after it is known to be non-null, which avoids a
            // NullPointerException from the unboxing.
            int filtersValue = filters;
            if (locations == null) {
               throw Util.missingProperty("locations", "locations", reader);
            } else {
               if (agents == null) {
                  throw Util.missingProperty("agents", "agents", reader);
               } else {
                  return new Version(api, filtersValue, locations, agents);
               }
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Version version = (Version)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (version == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("api");
         VersionApi api = version.api;
         this.apiAdapter.toJson(writer, api);
         writer.name("filters");
         // The primitive filters is boxed to match the adapter's Integer type.
         Integer filters = version.filters;
         this.filtersAdapter.toJson(writer, filters);
         writer.name("locations");
         VersionLocation locations = version.locations;
         this.locationsAdapter.toJson(writer, locations);
         writer.name("agents");
         VersionAgents agents = version.agents;
         this.agentsAdapter.toJson(writer, agents);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Version)";
   }
}
