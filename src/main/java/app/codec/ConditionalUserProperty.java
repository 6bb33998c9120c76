package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import parcel.ParcelCreator;
import safeparcel.BaseParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable user property that becomes active on a trigger event and carries separate events
 * for timeout and clearing.
 */
public final class ConditionalUserProperty extends BaseParcelable
{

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
     * Shallow copy: value and the event objects are shared with the source, not cloned.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionaluserproperty)
    {
        super(0);
        // Fails on a null source before any field is read.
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
        // Field ids 2 to 12 must match what the ParcelCreator reads; renumbering or reusing an id
        // breaks older readers.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeString(parcel, 3, origin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, value, flags, false);
        long timestamp = creationTime;
        // A primitive field gets a header giving id and byte size, 8 bytes for a long.
        SafeParcelWriter.writeLong(parcel, 5, timestamp);
        boolean activeFlag = active;
        // The boolean is written as a 4-byte int: 1 for true, 0 for false.
        SafeParcelWriter.writeBoolean(parcel, 6, activeFlag);
        SafeParcelWriter.writeString(parcel, 7, triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, triggerEvent, flags, false);
        timestamp = triggerTimeout;
        SafeParcelWriter.writeLong(parcel, 9, timestamp);
        SafeParcelWriter.writeParcelable(parcel, 10, timedOutEvent, flags, false);
        timestamp = timeToLive;
        SafeParcelWriter.writeLong(parcel, 11, timestamp);
        SafeParcelWriter.writeParcelable(parcel, 12, clearEvent, flags, false);
        // Closes the object, writing its total length at the position returned by beginObject.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
