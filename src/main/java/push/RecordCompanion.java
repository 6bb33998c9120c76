package push;

import org.jetbrains.annotations.NotNull;

import serial.codec.b_2;

/**
 * Returns the shared static serializer instance instead of building a new one.
 */
public final class RecordCompanion {
    public final @NotNull b_2 serializer() {
        return SendPushTokenRequestSerializer.INSTANCE;
    }
}
