/*
 * Holds one required AuthTokenApiModel filled in by deserialization, and getTokens returns that
 * same field. The constructor checks bit 0 of the seen mask: seen = 0 throws through
 * LoginResponseApiModelSerializer's descriptor, and seen = 1 stores the token. Its Companion is an
 * ItemSerializerHolder.
 */
package login.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;
import authapi.AuthTokenApiModel;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConfigWrapper {

    @NotNull
    public static final ItemSerializerHolder Companion = new ItemSerializerHolder();
    public final AuthTokenApiModel token;

    public ConfigWrapper(int seen, AuthTokenApiModel settings) {
        // the single field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LoginResponseApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = settings;
    }

    /** The same token pair, under the name the callers read. */
    public final AuthTokenApiModel getTokens() {
        return token;
    }
}
