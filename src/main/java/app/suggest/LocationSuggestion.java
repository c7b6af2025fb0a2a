/*
 * A suggestion item holding a location and an int type; the constructor checks that its arguments
 * are present but keeps only those two.
 */
package app.suggest;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.location.Location;

public final class LocationSuggestion implements SuggestionItem {
    public final Location location;
    public final int type;

    public LocationSuggestion(int type, Location location, String matchText) {
        // The int is boxed for the check, so it can never be null and this check always passes.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(location, "tip");
        // matchText is only checked, not kept
        Intrinsics.checkNotNullParameter(matchText, "matchText");
        this.type = type;
        this.location = location;
    }
}
