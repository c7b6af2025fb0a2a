package app.searchmap

import pl.zalvelor.model.CriteriaDisplay
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.location.Coordinates

private typealias FiltersDirection = ToFiltersAction

/**
 * The filters direction with the argument names the search map gives it: the criteria, whether
 * the filters screen ignores the nav bar switch (showRecordsIfEmpty), comes from the list
 * (showCardMap) or from the map (updateRecordsListFlag), the map's coordinates and the criteria's
 * display. The flags are optional here only so that positional calls keep reaching the
 * constructor; a missing one counts as false.
 */
fun ToFiltersAction(
    criteria: SearchCriteria?,
    showRecordsIfEmpty: Boolean?,
    showCardMap: Boolean?,
    updateRecordsListFlag: Boolean?,
    coordinates: Coordinates?,
    criteriaDisplay: CriteriaDisplay?,
) = FiltersDirection(criteria, showRecordsIfEmpty ?: false, showCardMap ?: false, updateRecordsListFlag ?: false, coordinates, criteriaDisplay)
