/*
 * An accessor that returns HAResultSerializer.INSTANCE directly. This class does no lazy creation
 * or caching.
 */
package app.screens;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TargetSerializers {
    @NotNull
    public final KSerializer serializer() {
        return HAResultSerializer.INSTANCE;
    }
}
