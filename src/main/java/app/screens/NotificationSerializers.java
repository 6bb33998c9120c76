/*
 * An accessor that returns MMBmiSerializer.INSTANCE directly, with no lazy step or caching.
 */
package app.screens;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NotificationSerializers {
    @NotNull
    public final KSerializer serializer() {
        return MMBmiSerializer.INSTANCE;
    }
}
