/*
 * Wraps one PlanSectionsModel as its single field, plan. Bit 0 of seenFields must be set, or the
 * missing-field helper throws with CurrentPhaseApiModelSerializer's descriptor; the negated test
 * is equivalent to the 1 != (seenFields & 1) form used elsewhere.
 */
package currentphase;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WorkoutPlanWrapper {
    @NotNull
    public static final WrapperCompanion Companion = new WrapperCompanion();

    public final PlanSectionsModel plan;


    public WorkoutPlanWrapper(int seenFields, PlanSectionsModel plan) {
        // Fails unless every required field bit is set.
        if (!((seenFields & 1) != 0)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, CurrentPhaseApiModelSerializer.INSTANCE.getDescriptor());
        }
        this.plan = plan;
    }
}
