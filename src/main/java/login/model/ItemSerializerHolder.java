/*
 * Returns LoginResponseApiModelSerializer.INSTANCE, the serializer that ConfigWrapper's Companion
 * hands out.
 */
package login.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return LoginResponseApiModelSerializer.INSTANCE;
    }
}
