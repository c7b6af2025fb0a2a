/*
 * Holds one mutable SearchCriteria and answers questions about it: filter values by name, the
 * location text, whether the location part is filled, and whether a search can run. Filters are a
 * list of name and value pairs. setFilter updates the first match in place or appends a new pair,
 * and every lookup reads the first filter with that name. Missing filters and locations read as
 * empty strings, never null, and getCategory maps the category filter onto CategoryType with FLATS
 * as the fallback.
 */
package app.repository;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.model.SearchCriteria;

import app.repository.FiltersRepository.CategoryType;

import kotlin.collections.EmptyList;

public final class SearchCriteriaHolder {
    /**
     * Starts as a new, empty SearchCriteria. The field is public and mutable, so callers may
     * replace it or edit it directly.
     */
    public SearchCriteria criteria = new SearchCriteria();

    // The criteria under the name the search screen's coroutines read them by.
    public SearchCriteria getValue() {
        return criteria;
    }

    /**
     * Scans the filters in order for the first one named str. A missing filter and a null value
     * both give "", so callers cannot tell the two apart.
     */
    public final String getFilterValue(String str) {
        Object obj;
        Iterator<SearchCriteria.Filter> it = this.criteria.getFilters().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual((Object) ((SearchCriteria.Filter) obj).getName(), (Object) str)) {
                break;
            }
        }
        SearchCriteria.Filter filter = (SearchCriteria.Filter) obj;
        String str2 = filter != null ? filter.getValue() : null;
        return str2 == null ? "" : str2;
    }

    /**
     * A null location, input or query all give "" instead of null.
     */
    public final String getLocationName() {
        String str;
        SearchCriteria.Location.Input input;
        SearchCriteria.Location location = this.criteria.getLocation();
        if (location == null || (input = location.getInput()) == null) {
            str = null;
        } else {
            str = input.getQuery();
        }
        return str == null ? "" : str;
    }

    /**
     * True only when a location input exists, it has a query of two or more characters or at least
     * one city id, and it has no quarter or street ids. For example, query "Wa" with no quarters
     * or streets gives true, while query "W" with no city ids gives false.
     */
    public final boolean isSearchEmpty() {
        SearchCriteria.Location location = this.criteria.getLocation();
        boolean z5 = false;
        if (location != null) {
            SearchCriteria.Location.Input input = location.getInput();
            if (input != null) {
                // A query that is null, empty or one character long counts as no query, so city
                // ids are then required.
                if (input.getQuery() == null || Intrinsics.areEqual(input.getQuery(), "") || input.getQuery().length() <= 1) {
                    Collection collection = input.getIdCity();
                    if (collection == null || collection.size() <= 0) {
                        return z5;
                    }
                }
                // Once the query or city check passes, any quarter or street id makes the result
                // false.
                Collection collection2 = input.getIdQuarter();
                if (collection2 == null || collection2.size() == 0) {
                    Collection collection3 = input.getIdStreet();
                    if (collection3 == null || collection3.size() == 0) {
                        z5 = true;
                    }
                }
            }
        }
        return z5;
    }

    /**
     * Ready when a place is given, either through a query, city, quarter or street ids, or else
     * through a non-empty polygon, and both the category and transaction filters have values. For
     * example, query "Kr" with category set but transaction missing gives false.
     */
    public final boolean isSearchReady() {
        Collection collection;
        Collection collection2;
        SearchCriteria.Location location = this.criteria.getLocation();
        int i6 = 0;
        if (location != null) {
            SearchCriteria.Location.Input input = location.getInput();
            if (input != null) {
                // A short or missing query falls back to needing city ids; a query of two or more
                // characters is enough on its own.
                if ((input.getQuery() == null || Intrinsics.areEqual((Object) input.getQuery(), (Object) "") || input.getQuery().length() <= 1) ? (collection2 = input.getIdCity()) != null && collection2.size() > 0 : true) {
                    i6 = 1;
                } else {
                    // Quarter or street ids count only after both the query and the city ids have
                    // failed.
                    Collection collection3 = input.getIdQuarter();
                    if (collection3 == null || collection3.size() <= 0) {
                        Collection collection4 = input.getIdStreet();
                        if (collection4 != null && collection4.size() > 0) {
                            i6 = 1;
                        }
                    } else {
                        i6 = 1;
                    }
                }
            }
        }
        // Without a location input, a non-empty polygon is required
        if (i6 == 0) {
            SearchCriteria.Location location2 = this.criteria.getLocation();
            collection = null;
            if (location2 != null) {
                SearchCriteria.Location.NoPolygon polygon = location2.getPolygon();
                if (polygon != null) {
                    collection = polygon.getPolygon();
                }
            }
            // A null polygon list is read as empty through EmptyList.
            if ((collection == null ? EmptyList.INSTANCE : collection).isEmpty()) {
                return false;
            }
        }
        // Both filters are needed whatever the place, and an empty value counts as missing.
        if (Intrinsics.areEqual((Object) getFilterValue("category"), (Object) "") || Intrinsics.areEqual((Object) getFilterValue("transaction"), (Object) "")) {
            return false;
        }
        return true;
    }

    /**
     * Replaces the value of the first filter named str, or appends a new Filter when none matches.
     * Any later duplicates with the same name are left as they were.
     */
    public final void setFilter(String str, String str2) {
        boolean z5;
        Iterator<SearchCriteria.Filter> it = this.criteria.getFilters().iterator();
        while (true) {
            if (!it.hasNext()) {
                z5 = false;
                break;
            }
            SearchCriteria.Filter next = it.next();
            if (Intrinsics.areEqual((Object) next.getName(), (Object) str)) {
                next.setValue(str2);
                z5 = true;
                break;
            }
        }
        if (!z5) {
            this.criteria.getFilters().add(new SearchCriteria.Filter(str, str2));
        }
    }

    /**
     * Unknown or missing values, including "", fall to FLATS. The String switch needs a non-null
     * value, and getFilterValue never returns null.
     */
    public final CategoryType getCategory() {
        CategoryType categoryType;
        switch (getFilterValue("category")) {
            case "buildings":
                categoryType = CategoryType.BUILDINGS;
                break;
            case "houses":
                categoryType = CategoryType.HOUSES;
                break;
            case "premisses":
                categoryType = CategoryType.PREMISSES;
                break;
            case "plots":
                categoryType = CategoryType.PLOTS;
                break;
            case "rooms":
                categoryType = CategoryType.ROOMS;
                break;
            default:
                categoryType = CategoryType.FLATS;
                break;
        }
        return categoryType;
    }

    @Override
    public final String toString() {
        return this.criteria.toString();
    }
}
