/*
 * Returns the static serializer held by OrderModelSerializer on every call.
 */
package app.graph;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return OrderModelSerializer.serializer;
    }
}
