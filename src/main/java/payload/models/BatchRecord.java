/*
 * A serializable record made of an ActionRecord header and two PageBlocks. Its constructor checks
 * a presence bitmask and rejects input that lacks any field. ParamSerializers acts as its
 * Companion.
 */
package payload.models;

import app.blocks.PageBlock;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class BatchRecord {
    public final ActionRecord header;
    public final PageBlock first;
    public final PageBlock second;

    @NotNull
    public static final ParamSerializers Companion = new ParamSerializers();

    public BatchRecord(int seen, ActionRecord header, PageBlock first, PageBlock second) {
        // all three fields are required
        if (7 != (seen & 7)) {
            // For example, seen = 3 (binary 011) gives 3 & 7 = 3. Bit 2, the second field, is
            // reported missing, and no field gets assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, BatchRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.header = header;
        this.first = first;
        this.second = second;
    }
}
