/*
 * Immutable, JSON-mapped bundle of version data: an API version pair, a filters number, and two
 * nested objects that each hold one more number. equals and hashCode cover all four fields in
 * declaration order.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Version {
   public final VersionApi api;
   public final int filters;
   public final VersionLocation locations;
   public final VersionAgents agents;

   public Version(VersionApi api, int filters, VersionLocation locations, VersionAgents agents) {
      this.api = api;
      this.filters = filters;
      this.locations = locations;
      this.agents = agents;
   }

   @Override
   public final String toString() {
      return "Version(api=" + this.api + ", filters=" + this.filters + ", locations=" + this.locations + ", agents=" + this.agents + ')';
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a factor of 31 in declaration order, and
      // Integer.hashCode(filters) is filters itself.
      return ((this.api.hashCode() * 31 + Integer.hashCode(this.filters)) * 31 + this.locations.hashCode()) * 31 + this.agents.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Version)) {
         return false;
      } else {
         Version version = (Version)other;
         if (!Intrinsics.areEqual(this.api, version.api)) {
            return false;
         } else if (this.filters != version.filters) {
            return false;
         } else if (!Intrinsics.areEqual(this.locations, version.locations)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.agents, version.agents);
         }
      }
   }
}
