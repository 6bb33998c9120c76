/*
 * Companion whose serializer() returns the shared RateUsTriggersSerializer, whose descriptor
 * RateUsTriggersJsonModel uses.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FourthModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RateUsTriggersSerializer.INSTANCE;
    }
}
