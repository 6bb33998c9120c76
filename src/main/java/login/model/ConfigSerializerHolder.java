/*
 * Returns the shared EmailLoginBodyApiModelSerializer instance; the holder keeps no state of its
 * own.
 */
package login.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return EmailLoginBodyApiModelSerializer.INSTANCE;
    }
}
