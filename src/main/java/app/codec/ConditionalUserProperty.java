/*
 * Parcelable record of a conditional user property. It holds a name, origin, value and creation
 * time, an active state, a trigger event name and timeout, the events tied to trigger, timeout and
 * clear, and a time to live. It can be built from individual fields or copied from another
 * instance. writeToParcel writes each field under its own numeric field id between beginObject and
 * finishObject.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;
import parcel.ParcelCreator;
import safeparcel.BaseParcelable;
import writer.ComposableLambdas;

public final class ConditionalUserProperty extends BaseParcelable
{

    /**
     * Android looks up this static CREATOR field when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(4);
    public boolean active;
    public long triggerTimeout;
    public long creationTime;
    public EventParcel2 value;
    public String name;
    public String origin;
    public String triggerEventName;
    public RawData timedOutEvent;
    public final RawData triggerEvent;
    public final long timeToLive;

    public final RawData clearEvent;

    /**
     * Fields are copied by reference assignment, so the copy and the source share the same value
     * and event objects.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionaluserproperty)
    {
        super(0);
        Preconditions.checkNotNull(conditionaluserproperty);
        name = conditionaluserproperty.name;
        origin = conditionaluserproperty.origin;
        value = conditionaluserproperty.value;
        creationTime = conditionaluserproperty.creationTime;
        active = conditionaluserproperty.active;
        triggerEventName = conditionaluserproperty.triggerEventName;
        triggerEvent = conditionaluserproperty.triggerEvent;
        triggerTimeout = conditionaluserproperty.triggerTimeout;
        timedOutEvent = conditionaluserproperty.timedOutEvent;
        timeToLive = conditionaluserproperty.timeToLive;
        clearEvent = conditionaluserproperty.clearEvent;
    }

    public ConditionalUserProperty(String name, String origin, EventParcel2 value, long creationTime, boolean active, String triggerEventName,
            RawData triggerEvent, long triggerTimeout, RawData timedOutEvent,
            long timeToLive, RawData clearEvent)
    {
        super(0);
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.clearEvent = clearEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The returned start position is passed to finishObject at the end, so every field write
        // must fall between these two calls.
        int start = ComposableLambdas.beginObject(parcel, 20293);
        ComposableLambdas.writeString(parcel, 2, name);
        ComposableLambdas.writeString(parcel, 3, origin);
        ComposableLambdas.writeParcelable(parcel, 4, value, flags);
        long timestamp = creationTime;
        // The header's second argument matches the size of the value written right after it: 8
        // before each long and 4 before the int.
        ComposableLambdas.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        boolean activeFlag = active;
        ComposableLambdas.writeHeader(parcel, 6, 4);
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(((int) (activeFlag ? 1 : 0)));
        ComposableLambdas.writeString(parcel, 7, triggerEventName);
        ComposableLambdas.writeParcelable(parcel, 8, triggerEvent, flags);
        // The local timestamp is reused for each long field in turn: creationTime, then
        // triggerTimeout, then timeToLive. Field ids run from 2 to 12 in the order written.
        timestamp = triggerTimeout;
        ComposableLambdas.writeHeader(parcel, 9, 8);
        parcel.writeLong(timestamp);
        ComposableLambdas.writeParcelable(parcel, 10, timedOutEvent, flags);
        timestamp = timeToLive;
        ComposableLambdas.writeHeader(parcel, 11, 8);
        parcel.writeLong(timestamp);
        ComposableLambdas.writeParcelable(parcel, 12, clearEvent, flags);
        ComposableLambdas.finishObject(parcel, start);
    }
}
