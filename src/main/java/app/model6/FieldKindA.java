/*
 * Node2's Companion, whose serializer method returns the shared
 * BelreBexMissingDataApiModelSerializer instance.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class FieldKindA {
    @NotNull
    public final KSerializer serializer() {
        return BelreBexMissingDataApiModelSerializer.INSTANCE;
    }
}
