/*
 * Immutable, JSON-mapped wrapper for a single int, query, compared and hashed by value.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class VersionLocation {
   public final int query;

   public VersionLocation(int query) {
      this.query = query;
   }

   @Override
   public final String toString() {
      return "VersionLocation(query=" + this.query + ')';
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode(query) is query itself, so a location with query 2 hashes to 2, and equal
      // queries always share a hash.
      return Integer.hashCode(this.query);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VersionLocation)) {
         return false;
      } else {
         VersionLocation location = (VersionLocation)other;
         return this.query == location.query;
      }
   }
}
