/*
 * A Companion accessor that returns HealthStatus's lazily held serializer, triggering its creation
 * on the first call.
 */
package app.screens;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HealthStatusSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) HealthStatus.serializerLazy.getValue();
    }
}
