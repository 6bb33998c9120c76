/*
 * A Companion-style accessor that returns the serializer HealthCodes holds lazily, creating it on
 * the first call.
 */
package app.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HealthSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) HealthCodes.serializerLazy.getValue();
    }
}
