/*
 * Metrics' Companion, whose serializer returns the shared
 * RegistrationPersonalDetailsApiModelSerializer instance.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class MetricsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RegistrationPersonalDetailsApiModelSerializer.INSTANCE;
    }
}
