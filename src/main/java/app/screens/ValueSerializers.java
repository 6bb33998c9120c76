/*
 * An accessor that returns ValueSerializer.INSTANCE directly. No serializer is created or cached
 * here.
 */
package app.screens;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ValueSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
