/*
 * Companion of RecipeResponse; serializer() returns the single shared
 * IntercomAuthInfoApiModelSerializer instance.
 */
package app.intercom.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class CredentialsCompanion {
    public final @NotNull KSerializer serializer() {
        return IntercomAuthInfoApiModelSerializer.INSTANCE;
    }
}
