package app.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion holder returning the shared MMFinalSerializer instance.
 */
public final class ModeSerializers {
    @NotNull
    public final KSerializer serializer() {
        return MMFinalSerializer.INSTANCE;
    }
}
