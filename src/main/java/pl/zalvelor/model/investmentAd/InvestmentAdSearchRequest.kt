package pl.zalvelor.model.investmentAd

import a9.q_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.zalvelor.model.SearchCriteria

/**
 * criteria defaults to an empty filter list; page has no default, so every caller and every parsed
 * document must supply it.
 */
@q_2(generateAdapter = true)
@Parcelize
data class InvestmentAdSearchRequest(
    val criteria: InvestmentAdSearchRequestCriteria = InvestmentAdSearchRequestCriteria(),
    val page: Int
) : Parcelable {

    @q_2(generateAdapter = true)
    @Parcelize
    data class InvestmentAdSearchRequestCriteria(
        val filters: MutableList<SearchCriteria.Filter> = mutableListOf()
    ) : Parcelable
}
