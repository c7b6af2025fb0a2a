/*
 * Immutable value for one recent search as read from JSON: the search criteria, a name, a
 * category, detail lines, photo strings and an optional polygon. The constructor also joins the
 * details into a display line that is stored alongside them. equals, hashCode and toString cover
 * the six stored inputs but not that derived line, which follows from details anyway.
 */
package pl.zalvelor.model.recents;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.SearchCriteria;

@JsonClass(generateAdapter = true)
public final class RecentSearch {

    public final SearchCriteria criteria;
    public final String name;
    public final String category;
    public final List<String> details;
    public final List<String> photos;
    public final List<Double[]> polygon;
    // The details in one line, the text the recent-search row shows under its name.
    public final String description;

    public RecentSearch(SearchCriteria criteria, String name, String category, List<String> details, List<String> photos, List<Double[]> polygon) {
        this.criteria = criteria;
        this.name = name;
        this.category = category;
        this.details = details;
        this.photos = photos;
        this.polygon = polygon;
        // A null details list leaves description null instead of throwing; for details ["3 rooms",
        // "2nd floor"] the result is "3 rooms, 2nd floor".
        this.description = details != null ? String.join(", ", details) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentSearch)) {
            return false;
        }
        RecentSearch recentSearch = (RecentSearch) obj;
        if (!Intrinsics.areEqual(this.criteria, recentSearch.criteria)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, recentSearch.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, recentSearch.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, recentSearch.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photos, recentSearch.photos)) {
            return false;
        }
        return Intrinsics.areEqual(this.polygon, recentSearch.polygon);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. Only polygon is guarded
        // for null, so the other five must be non-null, which the JSON adapter guarantees for
        // every value it reads.
        return (((((((((this.criteria.hashCode() * 31) + this.name.hashCode()) * 31) + this.category.hashCode()) * 31) + this.details.hashCode()) * 31) + this.photos.hashCode()) * 31) + (this.polygon == null ? 0 : this.polygon.hashCode());
    }

    @Override
    public final String toString() {
        return "RecentSearch(criteria=" + this.criteria + ", name=" + this.name + ", category=" + this.category + ", details=" + this.details + ", photos=" + this.photos + ", polygon=" + this.polygon + ')';
    }
}
