/*
 * A serializable record holding a count, a LocalDate and a CycleDateRange. Its constructor takes a
 * bitmask of the fields present and refuses input that lacks any of them. SettingSerializers
 * serves as its Companion.
 */
package payload.models;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;
import app.cycle2.CycleDateRange;

@Serializable
public final class ActionRecord {
    public final int count;
    public final LocalDate timestamp;
    public final CycleDateRange target;

    @NotNull
    public static final SettingSerializers Companion = new SettingSerializers();

    /**
     * There is one slot per field, in declaration order. Only the target slot holds a serializer,
     * looked up by class when ActionRecord is first loaded.
     */
    public static final KSerializer[] childSerializers;

    static {
        childSerializers = new KSerializer[]{
                null, null, kotlinx.serialization.SerializersKt.serializer(CycleDateRange.class)
        };
    }

    public ActionRecord(int seen, int count, LocalDate timestamp, CycleDateRange target) {
        // all three fields are required
        if (7 != (seen & 7)) {
            // seen holds one bit per field: bit 0 is count, bit 1 is timestamp and bit 2 is
            // target. With seen = 5 (binary 101), 5 & 7 = 5, not 7, so timestamp is reported
            // missing. Higher bits are masked off, so seen = 15 passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ActionRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
        this.timestamp = timestamp;
        this.target = target;
    }
}
