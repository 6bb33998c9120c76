package login.model;

import org.jetbrains.annotations.NotNull;

import app.sylalio.ui.BillingComposablesKt;
import authapi.AuthTokenApiModel;
import kotlinx.serialization.Serializable;

@Serializable2
public final class ConfigWrapper {

    @NotNull
    public static final ItemSerializerHolder Companion = new ItemSerializerHolder();
    public final AuthTokenApiModel settings;

    /**
     * Deserialization constructor; seen is the presence mask, and bit 0 stands for settings.
     */
    public ConfigWrapper(int seen, AuthTokenApiModel settings) {
        // the single field is required
        if (1 != (seen & 1)) {
            BillingComposablesKt.throwMissingFields(seen, 1, LoginResponseApiModelSerializer.descriptor);
            // Reached only if the call above returns; throwing null raises a NullPointerException.
            throw null;
        }
        this.settings = settings;
    }
}
