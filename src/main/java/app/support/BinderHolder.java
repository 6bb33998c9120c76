package app.support;

import android.os.IBinder;

// Proxy side of the side channel interface; holds the remote binder
public final class BinderHolder implements SideChannelInterface {
    /**
     * Never set in this class; asBinder returns null until it is assigned.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

}
