package tracking

import analytics2.RecordTypeMapper

/**
 * The analytics record type of a record's type name ("ad", "investment", "investmentad", ...), as
 * RecordTypeMapper gives it.
 */
fun String.toRecordType(): Int = RecordTypeMapper.toRecordType(this)
