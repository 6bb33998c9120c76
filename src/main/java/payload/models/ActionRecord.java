package payload.models;

import ee0.w_2;
import ne0.KSerializer;
import ne0.Serializable;
import y60.BillingComposablesKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ActionRecord {
    public final int count;
    public final w_2 timestamp;
    public final ActionTarget target;

    @NotNull
    public static final SettingSerializers Companion = new SettingSerializers();

    public static final KSerializer[] childSerializers;

    static {
        // Only target needs a child serializer here; the null slots leave count and timestamp to
        // defaults.
        childSerializers = new KSerializer[]{
                null, null, ActionTarget.Companion.serializer()
        };
    }

    /**
     * Deserialization constructor: bit 0, 1 and 2 of seen mark count, timestamp and target as
     * present; all three are required.
     */
    public ActionRecord(int seen, int count, w_2 timestamp, ActionTarget target) {
        // all three fields are required
        if (7 != (seen & 7)) {
            // Reports which of the three bits are absent; the throw after it is never reached.
            BillingComposablesKt.throwMissingFieldException(seen, 7, ActionRecordSerializer.descriptor);
            throw null;
        }
        this.count = count;
        this.timestamp = timestamp;
        this.target = target;
    }
}
