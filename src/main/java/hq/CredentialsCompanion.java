package hq;

import org.jetbrains.annotations.NotNull;

import serial.codec.KSerializer;

public final class CredentialsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CheckRegistrationEmailResponseApiModelSerializer.INSTANCE;
    }
}
