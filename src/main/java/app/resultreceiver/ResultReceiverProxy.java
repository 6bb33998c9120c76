/*
 * Holds a remote binder for a result receiver and returns it unchanged.
 */
package app.resultreceiver;

import android.os.IBinder;

public final class ResultReceiverProxy implements IResultReceiver {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
