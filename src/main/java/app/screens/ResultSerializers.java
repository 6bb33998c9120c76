/*
 * An accessor that returns SpecificScreenSerializer.INSTANCE unchanged. Nothing is built or cached
 * in this class.
 */
package app.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResultSerializers {
    @NotNull
    public final KSerializer serializer() {
        return SpecificScreenSerializer.INSTANCE;
    }
}
