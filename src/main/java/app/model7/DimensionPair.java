package app.model7;

import app.billing.BillingComposablesKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class DimensionPair {
    @NotNull
    public static final DimensionsCompanion Companion = new DimensionsCompanion();
    public final Dimensions first;
    public final Dimensions second;

    /**
     * seen0 must have bits 0 and 1 set, so both first and second are required.
     */
    public DimensionPair(int seen0, Dimensions first, Dimensions second) {
        super();
        if ((seen0 & 3) != 3) {
            BillingComposablesKt.reportMissing(seen0, 3, DimensionPairSerializer.descriptor);
            // Stops construction if reportMissing returns normally.
            throw null;
        }
        this.first = first;
        this.second = second;
    }
}
