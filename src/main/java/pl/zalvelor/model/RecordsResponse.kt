/*
 * Wraps the records list of a response; when the key is absent, the list is empty.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordsResponse(val records: List<ListRecord>? = emptyList())
