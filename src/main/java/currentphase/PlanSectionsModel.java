/*
 * Groups four ExerciseGroupModel sections named breakfast, lunch, dinner and snacks, in that bit
 * order. The constructor demands all four through mask 15 and copies them with no defaults.
 */
package currentphase;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PlanSectionsModel {
    @NotNull
    public static final PlanSectionsCompanion Companion = new PlanSectionsCompanion();



    public final ExerciseGroupModel breakfast;
    public final ExerciseGroupModel lunch;
    public final ExerciseGroupModel dinner;
    public final ExerciseGroupModel snacks;

    public PlanSectionsModel(int seenFields,
                             ExerciseGroupModel breakfast,
                             ExerciseGroupModel lunch,
                             ExerciseGroupModel dinner,
                             ExerciseGroupModel snacks) {
        // Fails unless every required field bit is set.
        if (15 != (seenFields & 15)) {
            // Example: seenFields 7 (snacks absent) gives 7 & 15 = 7, not 15, so decoding fails
            // before any field is set.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, PhasesApiModelSerializer.INSTANCE.getDescriptor());
        }
        this.breakfast = breakfast;
        this.lunch = lunch;
        this.dinner = dinner;
        this.snacks = snacks;
    }
}
