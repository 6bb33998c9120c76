package app.config4;

import org.jetbrains.annotations.NotNull;

import serial.codec.b_2;

public final class SettingsCompanion {
    public final @NotNull b_2 serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
