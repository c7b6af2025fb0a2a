package pl.zalvelor.model.investment;

import java.util.List;

import pl.zalvelor.model.WelreVexPrimary;

/**
 * One page of the units of an investment (POST investment/{id}/search): the paging, with the texts
 * of the list header and of the more button, and the units themselves. It has no generated adapter;
 * Moshi reads it field by field.
 */
public final class InvestmentSearchResponse {
    public final Result result;
    public final List<WelreVexPrimary> records;

    public InvestmentSearchResponse(Result result, List<WelreVexPrimary> records) {
        this.result = result;
        this.records = records;
    }

    public static final class Result {
        public final int page;
        public final int pages;
        public final String label;
        public final Headers headers;

        public Result(int page, int pages, String label, Headers headers) {
            this.page = page;
            this.pages = pages;
            this.label = label;
            this.headers = headers;
        }

        public static final class Headers {
            public final String primary;
            public final String secondary;

            public Headers(String primary, String secondary) {
                this.primary = primary;
                this.secondary = secondary;
            }
        }
    }
}
