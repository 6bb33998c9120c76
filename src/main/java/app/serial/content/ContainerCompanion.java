package app.serial.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the serializer used for Container.
 */
public final class ContainerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TodayInfoApiModelSerializer.INSTANCE;
    }
}
