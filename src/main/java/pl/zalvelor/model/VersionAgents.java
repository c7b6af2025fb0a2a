/*
 * Immutable, JSON-mapped wrapper for a single int, filters, with equals and hashCode based on its
 * value, so two instances are equal exactly when their filters numbers match.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class VersionAgents {
   public final int filters;

   public VersionAgents(int filters) {
      this.filters = filters;
   }

   @Override
   public final String toString() {
      return "VersionAgents(filters=" + this.filters + ')';
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so filters 7 hashes to 7.
      return Integer.hashCode(this.filters);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VersionAgents)) {
         return false;
      } else {
         VersionAgents agents = (VersionAgents)other;
         return this.filters == agents.filters;
      }
   }
}
