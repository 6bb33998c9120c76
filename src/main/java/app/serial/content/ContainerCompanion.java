package app.serial.content;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the serializer used for Container.
 */
public final class ContainerCompanion {
    @NotNull
    public final b_2 serializer() {
        return TodayInfoApiModelSerializer.INSTANCE;
    }
}
