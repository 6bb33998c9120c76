/*
 * An accessor that returns MMFinalSerializer.INSTANCE directly. Nothing is created or cached here.
 */
package app.screens;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModeSerializers {
    @NotNull
    public final KSerializer serializer() {
        return MMFinalSerializer.INSTANCE;
    }
}
