package app.main;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.appcompat.app.AlertDialog;

import pl.zalvelor.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * When any network becomes available, closes whichever dialog the activity last stored and
 * reruns the failed call the error handler holds.
 */
public final class NetworkAvailableCallback
        extends ConnectivityManager.NetworkCallback
{
    public final MainActivity activity;

    public NetworkAvailableCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network)
    {
        Intrinsics.checkNotNullParameter(network, "network");
        AlertDialog alert = activity.alertDialog;
        if (alert != null) {
            alert.dismiss();
        }
        activity.getMainViewModel().invokeAndClearCallback();
    }
}
