package app.graph;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer for the order model.
 */
public final class OrderModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return OrderModelSerializer.serializer;
    }
}
