/*
 * Returns the shared ModelSerializer instance as this companion's kotlinx serializer.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PlayInfoSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
