package payload.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion holder whose serializer() hands out the shared CycleTrackingSettingsSerializer
 * instance.
 */
public final class ActionSerializers {
    @NotNull
    public final KSerializer serializer() {
        return CycleTrackingSettingsSerializer.INSTANCE;
    }
}
