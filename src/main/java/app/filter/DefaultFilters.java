/*
 * Holds one shared FiltersResponse, built with a 0 and a FiltersTree of six new empty categories,
 * to use as a default.
 */
package app.filter;

import pl.zalvelor.model.filter.FiltersResponse;
import pl.zalvelor.model.filter.FiltersTree;

public final class DefaultFilters {

    public static final FiltersResponse defaultResponse = new FiltersResponse(0, new FiltersTree(new FiltersTree.Category(), new FiltersTree.Category(), new FiltersTree.Category(), new FiltersTree.Category(), new FiltersTree.Category(), new FiltersTree.Category()));
}
