/*
 * Serializable pair of access and refresh tokens. Its constructor takes a bitmask of the fields
 * that were read plus their values, and refuses to build unless both bits are set.
 */
package authapi;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class AuthTokenApiModel {
    @NotNull
    public static final SerializerHolder Companion = new SerializerHolder();

    public final String accessToken;

    public final String refreshToken;

    public AuthTokenApiModel(int seen, String name, String description) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            // For example, seen = 1 means only accessToken arrived, and the helper throws a
            // missing-field exception for the absent one.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AuthTokenApiModelSerializer.INSTANCE.getDescriptor());
            // Ends the branch, so the final fields below are assigned only after the check has
            // passed.
            throw null;
        }
        this.accessToken = name;
        this.refreshToken = description;
    }

}
