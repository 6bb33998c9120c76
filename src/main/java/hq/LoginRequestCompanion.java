/*
 * Serializer accessor held by RegistrationResponse2's Companion; returns
 * RegistrationResponseApiModelSerializer.INSTANCE.
 */
package hq;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class LoginRequestCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RegistrationResponseApiModelSerializer.INSTANCE;
    }
}
