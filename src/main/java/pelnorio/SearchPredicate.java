package pelnorio;

import com.google.android.gms.maps.model.Marker;

import java.util.Map;
import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.ui.searchMap.SearchMapFragment;

/**
 * kind selects the test. 0 matches search filters named "rooms", and any other value tests map
 * marker entries.
 */
public final class SearchPredicate implements Predicate {
    public final int kind;

    public SearchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                SearchCriteria.Filter filter = (SearchCriteria.Filter) obj;
                Intrinsics.checkNotNullParameter(filter, "it");
                return Intrinsics.areEqual(filter.getName(), "rooms");
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // This test has a side effect: for markers outside the current set it removes
                // the marker before reporting a match.
                if (!((SearchMapFragment.MapMarker) entry.getValue()).isInCurrentSet) {
                    Marker marker = ((SearchMapFragment.MapMarker) entry.getValue()).mapMarker;
                    // Marker.remove rethrows a RemoteException wrapped in RuntimeRemoteException.
                    marker.remove();
                }
                // Matches exactly the entries whose marker is not in the current set.
                return !((SearchMapFragment.MapMarker) entry.getValue()).isInCurrentSet;
        }
    }
}
