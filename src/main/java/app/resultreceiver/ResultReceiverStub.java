/*
 * Binder side of a ResultReceiver. It registers itself under the interface descriptor. On a send
 * transaction it reads the result code and an optional Bundle and passes them to the receiver's
 * onReceiveResult.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements IResultReceiver {

    public final ResultReceiver receiver;

    static final int SEND_TRANSACTION = 0x00000001;

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        return handleTransaction(n, parcel, parcel2, i);
    }

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        final String descriptor = IResultReceiver.DESCRIPTOR;
        // Calls in the user transaction range must carry the interface token, which
        // enforceInterface checks before anything else is read.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        if (code == INTERFACE_TRANSACTION) {
            // Answers an interface query with the descriptor so callers can identify this binder.
            reply.writeString(descriptor);
            return true;
        }
        if (code != SEND_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        int resultCode = data.readInt();
        Bundle resultData;
        // A nonzero int marks that a Bundle follows; 0 means the result data is null.
        if (data.readInt() != 0) {
            resultData = Bundle.CREATOR.createFromParcel(data);
        } else {
            resultData = null;
        }
        this.receiver.onReceiveResult(resultCode, resultData);
        return true;
    }
}
