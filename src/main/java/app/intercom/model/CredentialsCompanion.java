package app.intercom.model;

import org.jetbrains.annotations.NotNull;

import serial.codec.b_2;

/**
 * Returns the shared static serializer instance instead of building a new one.
 */
public final class CredentialsCompanion {
    public final @NotNull b_2 serializer() {
        return IntercomAuthInfoApiModelSerializer.INSTANCE;
    }
}
