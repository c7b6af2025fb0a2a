/*
 * Fetches the featured records and converts the API result into a Kotlin Result with unwrapResult.
 */
package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.RecordsResponse

class FeaturedRepository(private val apiNo: ApiComponents) {
    suspend fun featuredRecords(): Result<RecordsResponse> {
        return apiNo.service.getFeatured().unwrapResult()
    }
}
