/*
 * Returns the one shared InnerPaddingsSerializer instance and is used as the Companion of
 * PaddingsJsonModel.
 */
package app.layout;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaddingsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return InnerPaddingsSerializer.INSTANCE;
    }
}
