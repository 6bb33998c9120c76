/*
 * Companion accessor whose serializer() returns the shared VideoPreviewApiModelSerializer
 * singleton.
 */
package app.model.wrapper;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WrapperCompanionSerializer {
    @NotNull
    public final KSerializer serializer() {
        return VideoPreviewApiModelSerializer.INSTANCE;
    }
}
