package hq;

import org.jetbrains.annotations.NotNull;

import authapi.AuthTokenApiModel;
import kotlinx.serialization.Serializable;
import app.sylalio.ui.BillingComposablesKt;

@Serializable2
public final class RegistrationResponse2 {
    @NotNull
    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();
    public final AuthTokenApiModel payload;

    /**
     * n is the bit mask of decoded fields; bit 0 stands for payload.
     */
    public RegistrationResponse2(int n, AuthTokenApiModel authTokenApiModel) {
        // the single required field must be present in the decoded mask
        if ((n & 1) != 1) {
            BillingComposablesKt.throwMissingFields(n, 1, RegistrationResponseApiModelSerializer.descriptor);
            // If throwMissingFields returns, throw null still aborts with a NullPointerException.
            throw null;
        }
        this.payload = authTokenApiModel;
    }
}
