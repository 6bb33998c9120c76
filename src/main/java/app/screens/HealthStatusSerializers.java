package app.screens;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns HealthStatus's lazily built serializer, creating it on first call.
 */
public final class HealthStatusSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) HealthStatus.serializerLazy.getValue();
    }
}
