package pl.zalvelor.model.investmentAd;

import java.util.List;

import pl.zalvelor.model.WelreVexPrimary;

/**
 * One page of a search within an investment ad (POST investment-ad/{id}/search), shaped like the
 * search within an investment: the paging and the units found. It has no generated adapter; Moshi
 * reads it field by field.
 */
public final class InvestmentAdSearchResponse {
    public final Result result;
    public final List<WelreVexPrimary> records;

    public InvestmentAdSearchResponse(Result result, List<WelreVexPrimary> records) {
        this.result = result;
        this.records = records;
    }

    public static final class Result {
        public final int page;
        public final int pages;

        public Result(int page, int pages) {
            this.page = page;
            this.pages = pages;
        }
    }
}
