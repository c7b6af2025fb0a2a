/*
 * When a connection is reported through a, calls i1 on the client's a and ignores any
 * RemoteException, then unbinds itself from the given context. Disconnects do nothing.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceUnbindConnection extends d_2 {
    public final Context context;

    public ServiceUnbindConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void a(ComponentName componentName, d_2.a client) {
        try {
            client.a.i1();
        } catch (RemoteException ignored) {
        }
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
