/*
 * Companion accessor whose serializer() returns the shared ActiveRestApiModelSerializer instance.
 */
package app.model.payload;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadCompanionSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ActiveRestApiModelSerializer.INSTANCE;
    }
}
