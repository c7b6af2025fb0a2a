package pl.zalvelor.model

/**
 * The last search, as the preferences keep it and as the list, the map and the filters hand it on:
 * the criteria and the location text shown for them.
 */
data class CriteriaWrapper(
    val searchCriteria: SearchCriteria,
    val criteriaDisplay: CriteriaDisplay
)
