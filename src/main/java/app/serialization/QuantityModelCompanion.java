/*
 * Supplies QuantityModel's kotlinx serializer by returning the shared QuantityModelSerializer
 * instance.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QuantityModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return QuantityModelSerializer.INSTANCE;
    }
}
