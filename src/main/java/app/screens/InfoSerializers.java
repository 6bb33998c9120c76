package app.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion holder returning the shared InfoSerializer instance.
 */
public final class InfoSerializers {
    @NotNull
    public final KSerializer serializer() {
        return InfoSerializer.INSTANCE;
    }
}
