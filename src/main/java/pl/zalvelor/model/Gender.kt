package pl.zalvelor.model

/**
 * Gender of an agent or contact person; in JSON and in a parcel it travels as the constant's name.
 */
enum class Gender {
    male,
    female
}
