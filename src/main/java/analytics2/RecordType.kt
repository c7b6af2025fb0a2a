package analytics2

/**
 * The analytics record types by name, with the codes RecordTypeMapper gives the type names "ad",
 * "investment" and "investmentad".
 */
object RecordType {
    const val ApartmentSale = 1
    const val Investment = 2
    const val LocalInvestment = 3
}
