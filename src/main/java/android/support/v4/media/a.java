package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.lazylayout.DefaultLazyKey;
import app.resultreceiver.ResultReceiver;

/**
 * Parcelable creator shared by several parcelable types; kind picks the type it reads back. Kind 4
 * is ResultReceiver's (app.resultreceiver.ResultReceiver.CREATOR), kind 9 the lazy layout's DefaultLazyKey
 * (app.lazylayout.DefaultLazyKey.CREATOR: the index it wrote).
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
            case 9:
                return new DefaultLazyKey(parcel.readInt());
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new ResultReceiver[size];
            case 9:
                return new DefaultLazyKey[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
