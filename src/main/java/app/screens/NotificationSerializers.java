package app.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion holder returning the shared MMBmiSerializer instance.
 */
public final class NotificationSerializers {
    @NotNull
    public final KSerializer serializer() {
        return MMBmiSerializer.INSTANCE;
    }
}
