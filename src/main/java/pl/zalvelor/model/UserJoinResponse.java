/*
 * Immutable, JSON-mapped result holding a required existence flag, an optional name and a required
 * Continue object. The constructor and copy both reject a null continueObject, and equals and
 * hashCode compare all three fields in declaration order.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UserJoinResponse {
   public final boolean exists;
   public final String name;
   public final Continue continueObject;

   public UserJoinResponse(boolean exists, String name, @Json(name = "continue") Continue continueObject) {
      Intrinsics.checkNotNullParameter(continueObject, "continueObject");
      this.exists = exists;
      this.name = name;
      this.continueObject = continueObject;
   }

   /**
    * Builds a new instance instead of changing this one, so the caller must pass every value,
    * including the ones that stay the same.
    */
   public final UserJoinResponse copy(boolean exists, String name, @Json(name = "continue") Continue continueObject) {
      Intrinsics.checkNotNullParameter(continueObject, "continueObject");
      return new UserJoinResponse(exists, name, continueObject);
   }

   @Override
   public final String toString() {
      return "UserJoinResponse(exists=" + this.exists + ", name=" + this.name + ", continueObject=" + this.continueObject + ')';
   }

   @Override
   public final int hashCode() {
      // exists counts as 1 or 0 and a null name as 0. For exists true and name null the result is
      // (1 * 31 + 0) * 31 = 961 plus continueObject.hashCode().
      return ((this.exists ? 1 : 0) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + this.continueObject.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserJoinResponse)) {
         return false;
      } else {
         UserJoinResponse response = (UserJoinResponse)other;
         if (this.exists != response.exists) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.continueObject, response.continueObject);
         }
      }
   }
}
