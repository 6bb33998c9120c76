/*
 * Hands out CheckRegistrationEmailResponseApiModelSerializer.INSTANCE, the serializer reached
 * through CheckRegistrationEmailResponseApiModel's Companion field.
 */
package hq;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class CredentialsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CheckRegistrationEmailResponseApiModelSerializer.INSTANCE;
    }
}
