/*
 * Immutable, JSON-mapped pair of ints, current and newest, compared and hashed by value.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class VersionApi {
   public final int current;
   public final int newest;

   public VersionApi(int current, int newest) {
      this.current = current;
      this.newest = newest;
   }

   @Override
   public final String toString() {
      return "VersionApi(current=" + this.current + ", newest=" + this.newest + ')';
   }

   @Override
   public final int hashCode() {
      // For current 3 and newest 5 the hash is 3 * 31 + 5 = 98, and swapping them gives 158, so
      // order matters.
      return Integer.hashCode(this.current) * 31 + Integer.hashCode(this.newest);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VersionApi)) {
         return false;
      } else {
         VersionApi api = (VersionApi)other;
         if (this.current != api.current) {
            return false;
         } else {
            return this.newest == api.newest;
         }
      }
   }
}
