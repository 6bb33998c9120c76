/*
 * Wrapper's Companion, whose serializer returns the shared BelreBexStateApiModelSerializer
 * instance.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class Defaults {
    @NotNull
    public final KSerializer serializer() {
        return BelreBexStateApiModelSerializer.INSTANCE;
    }
}
