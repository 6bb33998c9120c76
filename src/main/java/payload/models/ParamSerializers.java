/*
 * BatchRecord's Companion. serializer() returns the BatchRecordSerializer singleton, the same one
 * its constructor uses when reporting missing fields.
 */
package payload.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ParamSerializers {
    @NotNull
    public final KSerializer serializer() {
        return BatchRecordSerializer.INSTANCE;
    }
}
