/*
 * Serializable model of three boolean switches. Its constructor takes a bitmask telling which
 * fields the decoded input contained and rejects any input missing one of them. Equality, hashing
 * and text all cover the three flags in one order: postOnboardingEnabled, firstWorkoutEnabled,
 * secondSessionEnabled.
 */
package app.data.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class RateUsTriggersJsonModel {
    @NotNull
    public static final FourthModelCompanion Companion = new FourthModelCompanion();
    public final boolean firstWorkoutEnabled;
    public final boolean postOnboardingEnabled;
    public final boolean secondSessionEnabled;

    public RateUsTriggersJsonModel(int i, boolean z, boolean z2, boolean z3) {
        // Bits 0, 1 and 2 of the mask mark the three fields as present, and all three are
        // required, so the masked value must equal 7. Example: a mask of 5, binary 101, gives 5 &
        // 7 = 5, so bit 1 is missing and the missing-field exception is raised.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, RateUsTriggersSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.postOnboardingEnabled = z;
        this.firstWorkoutEnabled = z2;
        this.secondSessionEnabled = z3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateUsTriggersJsonModel)) {
            return false;
        }
        RateUsTriggersJsonModel rateUsTriggersJsonModel = (RateUsTriggersJsonModel) other;
        if (this.postOnboardingEnabled != rateUsTriggersJsonModel.postOnboardingEnabled) {
            return false;
        }
        if (this.firstWorkoutEnabled != rateUsTriggersJsonModel.firstWorkoutEnabled) {
            return false;
        }
        return this.secondSessionEnabled == rateUsTriggersJsonModel.secondSessionEnabled;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination taken over postOnboardingEnabled, then
        // firstWorkoutEnabled, then secondSessionEnabled, with the last term added outside the
        // bracket.
        return Boolean.hashCode(this.secondSessionEnabled) + (Boolean.hashCode(this.postOnboardingEnabled) * 31 + Boolean.hashCode(this.firstWorkoutEnabled)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RateUsTriggersJsonModel(postOnboardingEnabled=");
        sb.append(this.postOnboardingEnabled);
        sb.append(", firstWorkoutEnabled=");
        sb.append(this.firstWorkoutEnabled);
        sb.append(", secondSessionEnabled=");
        sb.append(this.secondSessionEnabled);
        sb.append(")");
        return sb.toString();
    }
}
