/*
 * Client side of the service binder. Each method writes the interface token and its arguments,
 * makes a blocking transact on the remote binder with a fixed code, rethrows any remote exception
 * and turns the int reply into a boolean. The codes 2, 3 and 4 and the order of the arguments must
 * match what the remote side reads.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements CustomTabsService {

    /**
     * Must be assigned before any call, because no constructor here sets it and every method
     * dereferences it.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean mayLaunchUrl(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(customTabsCallback);
            data.writeTypedObject(uri, 0);
            data.writeTypedObject(bundle, 0);
            data.writeInt(-1);
            // Flags 0 makes the call wait for the reply, which is read next.
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            // Both parcels are recycled in finally, so they return to the pool even when transact
            // or readException throws.
            data.recycle();
        }
    }

    public final boolean newSession(CustomTabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            data.writeLong(0L);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
