/*
 * Receiving side of the callback binder: onTransact checks the caller's interface token, answers a
 * descriptor query, then reads and discards each known call's arguments. Only some codes write a
 * reply. It keeps no state, and the arguments are read only to consume the parcel.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = CustomTabsCallback.DESCRIPTOR;
        // Only codes from 1 to 16777215 have their token checked; enforceInterface throws a
        // SecurityException when the parcel's token differs from the descriptor.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // This code asks which interface the binder implements, so the reply carries the
        // descriptor; it lies outside the checked range above.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        // Reads must follow the exact order and types the sender wrote, or later values are
        // misread; each case drops what it reads.
        switch (code) {
            case 2:
                data.readInt();
                Bundle bundle = (Bundle) data.readTypedObject(Bundle.CREATOR);
                return true;
            case 3:
                data.readString();
                Bundle bundle2 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                return true;
            case 4:
                Bundle bundle3 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                // Codes 4, 5 and 7 write a clean-reply marker; the other cases leave the reply
                // empty.
                reply.writeNoException();
                return true;
            case 5:
                data.readString();
                Bundle bundle4 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                reply.writeNoException();
                return true;
            case 6:
                data.readInt();
                Uri uri = (Uri) data.readTypedObject(Uri.CREATOR);
                data.readInt();
                Bundle bundle5 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                return true;
            case 7:
                data.readString();
                Bundle bundle6 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                reply.writeNoException();
                // Reports 0, which a caller that treats a nonzero int as true reads as false.
                reply.writeInt(0);
                return true;
            case 8:
                data.readInt();
                data.readInt();
                Bundle bundle7 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                return true;
            case 9:
                Bundle bundle8 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                return true;
            case 10:
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                data.readInt();
                Bundle bundle9 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                return true;
            case 11:
                Bundle bundle10 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                return true;
            case 12:
                Bundle bundle11 = (Bundle) data.readTypedObject(Bundle.CREATOR);
                return true;
            default:
                // Unlisted codes fall through to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
