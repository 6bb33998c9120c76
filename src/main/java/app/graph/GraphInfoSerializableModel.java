package app.graph;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Two required integer fields; equality, hash and text use both of them.
 */
@Serializable
public final class GraphInfoSerializableModel {
    @NotNull
    public static final GraphInfoCompanion Companion = new GraphInfoCompanion();
    public final int order;
    public final int elements;

    /**
     * seen is a bitmask of decoded fields; bit 0 marks order and bit 1 marks elements.
     */
    public GraphInfoSerializableModel(int seen, int order, int elements) {
        // Both low bits must be set: a mask of 1 or 2 throws, while 3 or 7 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GraphInfoSerializer.INSTANCE.getDescriptor());
            // Unreachable, since the call above always throws; it tells the compiler this path
            // ends.
            throw null;
        }
        this.order = order;
        this.elements = elements;
    }

    /**
     * A graph's info with both fields given (a decoded project's, app.project.GraphInfo).
     */
    public GraphInfoSerializableModel(int order, int elements) {
        this(3, order, elements);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphInfoSerializableModel)) {
            return false;
        }
        GraphInfoSerializableModel graphInfo = (GraphInfoSerializableModel) other;
        if (this.order != graphInfo.order) {
            return false;
        }
        return this.elements == graphInfo.elements;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine: order 2 and elements 5 give 2*31+5 = 67.
        int order = Integer.hashCode(this.order) * 31;
        return Integer.hashCode(this.elements) + order;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GraphInfoSerializableModel(order=").append(this.order).append(", elements=");
        return builder.append(this.elements).append(")").toString();
    }
}
