/*
 * Immutable record of a name, a millisecond timestamp and a priority that writes itself to a
 * Parcel as three numbered fields inside one framed object, and is read back through CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;
import parcels.BaseParcelable;
import shared.ComposableLambdas;

public final class EventParcel extends BaseParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new IndexedCreator(8);
    public final String name;
    public final long timestampMillis;
    public final int priority;

    public EventParcel(int priority, long timestampMillis, String name) {
        super(0);
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = ComposableLambdas.beginObject(parcel, 20293);
        ComposableLambdas.writeString(parcel, 1, this.name);
        // The size argument matches the value written next: 8 bytes for the long here, and 4 for
        // the int under field 3.
        ComposableLambdas.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestampMillis);
        ComposableLambdas.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.priority);
        ComposableLambdas.endObject(parcel, i);
    }
}
