/*
 * Immutable pair of ints, graphIndex and indexInGraph, built during deserialization against the
 * descriptor in IsCustomRateUsWorkoutEnabled and compared field by field; Companion returns the
 * matching serializer.
 */
package app.graph;

import ne0.Serializable;

import org.jetbrains.annotations.NotNull;

import unnamed.StaticHelpers;

import y60.BillingComposablesKt;

@Serializable
public final class ScreenNavigationInfoSerializableModel {
    @NotNull
    public static final NavigationInfoCompanion Companion = new NavigationInfoCompanion();
    public final int graphIndex;
    public final int indexInGraph;

    /**
     * Both low bits of seen must be set, one per decoded field; seen=2 gives 2&3=2, not 3, so
     * construction stops with a missing-field exception.
     */
    public ScreenNavigationInfoSerializableModel(int seen, int graphIndex, int indexInGraph) {
        if (3 != (seen & 3)) {
            BillingComposablesKt.throwMissingFieldException(seen, 3, IsCustomRateUsWorkoutEnabled.descriptor);
            // Unreachable once the helper throws; it only ends the branch for the compiler.
            throw null;
        }
        this.graphIndex = graphIndex;
        this.indexInGraph = indexInGraph;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenNavigationInfoSerializableModel)) {
            return false;
        }
        ScreenNavigationInfoSerializableModel navigationInfo = (ScreenNavigationInfoSerializableModel) other;
        if (this.graphIndex != navigationInfo.graphIndex) {
            return false;
        }
        return this.indexInGraph == navigationInfo.indexInGraph;
    }

    @Override
    public final int hashCode() {
        // Computes 31*graphIndex + indexInGraph; graphIndex=1, indexInGraph=4 gives 35, consistent
        // with equals.
        int graphIndex = Integer.hashCode(this.graphIndex) * 31;
        return Integer.hashCode(this.indexInGraph) + graphIndex;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ScreenNavigationInfoSerializableModel(graphIndex=").append(this.graphIndex).append(", indexInGraph=");
        // Finishes the text with the index and the closing parenthesis through StaticHelpers.
        return StaticHelpers.appendIntString(builder, this.indexInGraph, ")");
    }
}
