package hq;

import org.jetbrains.annotations.NotNull;

import authapi.AuthTokenApiModel;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RegistrationResponse2 {
    @NotNull
    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();
    public final AuthTokenApiModel token;

    /**
     * n is the bit mask of decoded fields; bit 0 stands for payload.
     */
    public RegistrationResponse2(int n, AuthTokenApiModel authTokenApiModel) {
        // the single required field must be present in the decoded mask
        if ((n & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, RegistrationResponseApiModelSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null still aborts with a NullPointerException.
            throw null;
        }
        this.token = authTokenApiModel;
    }

    /** The same token pair, under the name the callers read. */
    public final AuthTokenApiModel getTokens() {
        return token;
    }
}
