/*
 * Its serializer() returns AuthTokenApiModelSerializer.INSTANCE, reached through
 * AuthTokenApiModel.Companion.
 */
package authapi;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return AuthTokenApiModelSerializer.INSTANCE;
    }
}
