/*
 * Returns the one shared CornersSerializer instance and is used as the Companion of
 * CornersJsonModel.
 */
package app.layout;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CornersCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CornersSerializer.INSTANCE;
    }
}
