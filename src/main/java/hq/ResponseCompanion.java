package hq;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Every call returns the same shared serializer instance, not a new one.
        return CreateAccountRequest.Companion.serializer();
    }
}
