/*
 * Gives the serializer for GraphInfoSerializableModel: GraphInfoSerializer.INSTANCE, the same
 * object on every call.
 */
package app.graph;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GraphInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GraphInfoSerializer.INSTANCE;
    }
}
