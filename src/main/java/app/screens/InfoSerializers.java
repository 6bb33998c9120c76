/*
 * An accessor that returns the InfoSerializer singleton directly, with no lazy creation step.
 */
package app.screens;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InfoSerializers {
    @NotNull
    public final KSerializer serializer() {
        return InfoSerializer.INSTANCE;
    }
}
