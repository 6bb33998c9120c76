package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.resultreceiver.ResultReceiver;

/**
 * Parcelable creator shared by several parcelable types; kind picks the type it reads back. Kind 4
 * is ResultReceiver's (app.resultreceiver.ResultReceiver.CREATOR).
 */
public final class a implements Parcelable.Creator {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return new ResultReceiver(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new ResultReceiver[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
