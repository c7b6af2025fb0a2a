/*
 * Holds search criteria, a location and a page number, and serialises them to JSON through Moshi
 * and to an Android Parcel by hand. Each writeToParcel writes its nested object first and then its
 * own fields. Each CREATOR reads back in exactly that order, so a change on one side must be
 * matched on the other.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class SearchRequest(
  val criteria: Criteria,
  val page: Int = 1
) : Parcelable {
  @JsonClass(generateAdapter = true)
  data class Criteria(
    val location: Location,
    val idSpecialisation: Int? = null
  ) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Location(
      val query: String?,
      val idCity: List<Int>? = emptyList()
    ) : Parcelable {
      override fun describeContents(): Int = 0

      override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)
        // A leading 0 or 1 flag keeps null apart from an empty list. For example, [3, 5] is
        // written as 1, 2, 3, 5, and an empty list as 1, 0.
        when (idCity) {
          null -> out.writeInt(0)
          else -> { out.writeInt(1); out.writeInt(idCity.size); idCity.forEach { out.writeInt(it) } } } }

      companion object { @JvmField val CREATOR = object : Parcelable.Creator<Location> {
        // Reads query, then the flag, then a count followed by that many ints, mirroring
        // writeToParcel.
        override fun createFromParcel(parcel: Parcel): Location { val query = parcel.readString(); val idCity = when (parcel.readInt()) { 0 -> null else -> List(parcel.readInt()) { parcel.readInt() } }; return Location(query, idCity) }
        override fun newArray(size: Int) = arrayOfNulls<Location>(size) } } }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      location.writeToParcel(out, flags)
      // This uses the same flag scheme: null writes 0, and a value writes 1 followed by the value.
      when (idSpecialisation) {
        null -> out.writeInt(0)
        else -> { out.writeInt(1); out.writeInt(idSpecialisation) } } }

    companion object { @JvmField val CREATOR = object : Parcelable.Creator<Criteria> {
      override fun createFromParcel(parcel: Parcel): Criteria { val location = Location.CREATOR.createFromParcel(parcel); val idSpecialisation = when (parcel.readInt()) { 0 -> null else -> parcel.readInt() }; return Criteria(location, idSpecialisation) }
      override fun newArray(size: Int) = arrayOfNulls<Criteria>(size) } } }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Page follows all the criteria data, so the CREATOR reads it last.
    criteria.writeToParcel(out, flags); out.writeInt(page) }

  companion object { @JvmField val CREATOR = object : Parcelable.Creator<SearchRequest> {
    override fun createFromParcel(parcel: Parcel): SearchRequest { val criteria = Criteria.CREATOR.createFromParcel(parcel); val page = parcel.readInt(); return SearchRequest(criteria, page) }
    override fun newArray(size: Int) = arrayOfNulls<SearchRequest>(size) } } }
