package authapi;

import app.sylalio.ui.BillingComposablesKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class AuthTokenApiModel {
    @NotNull
    public static final SerializerHolder Companion = new SerializerHolder();

    public final String name;

    public final String description;

    public AuthTokenApiModel(int seen, String name, String description) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            BillingComposablesKt.throwMissingFields(seen, 3, AuthTokenApiModelSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.description = description;
    }

}
