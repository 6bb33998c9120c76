package app.screens;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion holder returning the shared ConfigurableScreenSerializer instance.
 */
public final class PhaseSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ConfigurableScreenSerializer.INSTANCE;
    }
}
