/*
 * Holds one coordinate pair read from a list, and compares and hashes points by latitude and
 * longitude together.
 */
package app.grid

class Point2(list: List<Double>) {
   var latitude: Double = 0.0
   var longitude: Double = 0.0

   /**
    * Any list size but two, including empty, throws a plain Exception before the coordinates are
    * read.
    */
   init { if (list.size == 2)
         { latitude = list[0]
           longitude = list[1]
         }
         else throw Exception("Invalid point")
      }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Point2

      if (latitude != other.latitude) return false
      if (longitude != other.longitude) return false

      return true
   }

   override fun hashCode(): Int {
      var result = latitude.hashCode()
      result = 31 * result + longitude.hashCode()
      return result
   }
}
