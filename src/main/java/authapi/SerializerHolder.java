package authapi;

import serial.codec.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return AuthTokenApiModelSerializer.INSTANCE;
    }
}
