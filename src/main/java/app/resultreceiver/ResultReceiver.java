/*
 * Parcelable receiver of an int result code and a Bundle that can be passed across process
 * boundaries. Writing it to a Parcel creates a ResultReceiverStub on first use, and that stub
 * calls back onReceiveResult. Reading it back yields the local interface when the binder lives in
 * this process, and otherwise a ResultReceiverProxy around the remote binder.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {

    public IResultReceiver resultReceiver;

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new android.support.v4.media.a(4);

    /**
     * Does nothing by default; subclasses override it to handle results.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n2) {
        // Synchronized so concurrent writes create a single stub, and every parcel carries the
        // same binder.
        synchronized (this) {
            if (resultReceiver == null) {
                resultReceiver = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(resultReceiver.asBinder());
        }
    }

    public ResultReceiver(Parcel parcel) {
        IResultReceiver resultReceiver;
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder leaves resultReceiver null.
        if (readStrongBinder == null) {
            resultReceiver = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            // A local interface means the stub is in this process, so it is used directly with no
            // proxy.
            if (queryLocalInterface != null && queryLocalInterface instanceof IResultReceiver) {
                resultReceiver = (IResultReceiver) queryLocalInterface;
            } else {
                IBinder iBinder2 = readStrongBinder;
                ResultReceiverProxy resultReceiverProxy = new ResultReceiverProxy();
                resultReceiverProxy.binder = iBinder2;
                resultReceiver = resultReceiverProxy;
            }
        }
        this.resultReceiver = resultReceiver;
    }
}
