/*
 * An accessor that returns the ConfigurableScreenSerializer singleton as is. No lazy creation
 * happens in this class.
 */
package app.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PhaseSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ConfigurableScreenSerializer.INSTANCE;
    }
}
