package app.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion holder returning the shared HAResultSerializer instance.
 */
public final class TargetSerializers {
    @NotNull
    public final KSerializer serializer() {
        return HAResultSerializer.INSTANCE;
    }
}
