package app.screens;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion holder returning the shared SpecificScreenSerializer instance.
 */
public final class ResultSerializers {
    @NotNull
    public final KSerializer serializer() {
        return SpecificScreenSerializer.INSTANCE;
    }
}
