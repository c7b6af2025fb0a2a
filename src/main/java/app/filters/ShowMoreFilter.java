package app.filters;

import android.location.Location;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;

import app.location.GpsTracker;
import app.location.LocationEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged lambda class of the app (the int picks the lambda). Kind 4: success listener of the
 * GpsTracker's current-location request; it holds the request's token source for as long as the
 * request runs. A fix goes to onLocation, a null result is reported as GET_LOCATION_NULL_RESULT.
 */
public final class ShowMoreFilter implements OnSuccessListener<Location> {
    public final int kind;
    public final GpsTracker tracker;
    public final CancellationTokenSource tokenSource;

    public ShowMoreFilter(int kind, GpsTracker tracker, CancellationTokenSource tokenSource) {
        this.kind = kind;
        this.tracker = tracker;
        this.tokenSource = tokenSource;
    }

    @Override
    public final void onSuccess(Location location) {
        GpsTracker tracker = this.tracker;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        if (location != null) {
            Function1 onLocation = tracker.onLocation;
            if (onLocation != null) {
                onLocation.invoke(location);
            }
        } else {
            Function1 onStatus = tracker.onStatus;
            if (onStatus != null) {
                onStatus.invoke(LocationEvent.GET_LOCATION_NULL_RESULT);
            }
        }
    }
}
