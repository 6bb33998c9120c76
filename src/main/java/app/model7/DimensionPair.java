/*
 * Serializable holder of two Dimensions values, built through a constructor that checks both
 * fields were present.
 */
package app.model7;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class DimensionPair {
    @NotNull
    public static final DimensionsCompanion Companion = new DimensionsCompanion();
    public final Dimensions first;
    public final Dimensions second;

    public DimensionPair(int seen0, Dimensions first, Dimensions second) {
        super();
        // Bits 0 and 1 of seen0 mark first and second as present, and both must be set. For
        // example, a seen0 of 1 means second is missing, so this throws.
        if ((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, PlanQualityPointsApiModelSerializer.INSTANCE.getDescriptor());
            // Ends this branch so execution never reaches the field assignments.
            throw null;
        }
        this.first = first;
        this.second = second;
    }
}
