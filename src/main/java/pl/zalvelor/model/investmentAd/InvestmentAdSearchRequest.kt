/*
 * Holds a paged ad search request whose criteria default to an empty, mutable filter list that
 * callers can add to after construction; both levels are Parcelable and serializable by Moshi.
 */
package pl.zalvelor.model.investmentAd

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.zalvelor.model.SearchCriteria

@JsonClass(generateAdapter = true)
@Parcelize
data class InvestmentAdSearchRequest(
    val criteria: InvestmentAdSearchRequestCriteria = InvestmentAdSearchRequestCriteria(),
    val page: Int
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class InvestmentAdSearchRequestCriteria(
        val filters: MutableList<SearchCriteria.Filter> = mutableListOf()
    ) : Parcelable
}
