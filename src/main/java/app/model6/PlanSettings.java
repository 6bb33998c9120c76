/*
 * Deserialized settings record with six required fields: a goal enum, a type enum, two enum lists,
 * a frequency enum and an involvement enum. The constructor assigns them in constructor-argument
 * order after it checks that the mask has all six low bits set.
 */
package app.model6;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.registration.settings.FitnessInvolvementEnum;
import app.registration.settings.BelreBexGoalEnum;
import app.registration.settings.BelreBexTypeEnum;
import app.registration.settings.WorkoutFrequencyEnum;
import app.registration.settings.WorkoutTypeEnum;

import app.schedule.WorkoutDayEnum;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class PlanSettings {
    @NotNull
    public static final HomeViewModel Companion = new HomeViewModel();
    /**
     * There is one serializer per constructor position, in this order: goal, type, workoutTypes,
     * items, frequency and involvement. Both lists wrap their element enum serializer in an
     * ArrayListSerializer.
     */
    public static final KSerializer[] childSerializers = {BelreBexGoalEnum.Companion.serializer(), BelreBexTypeEnum.Companion.serializer(), new ArrayListSerializer(WorkoutTypeEnum.Companion.serializer()), new ArrayListSerializer(WorkoutDayEnum.Companion.serializer()), WorkoutFrequencyEnum.Companion.serializer(), FitnessInvolvementEnum.Companion.serializer()};
    public final BelreBexGoalEnum goal;
    public final List items;
    public final FitnessInvolvementEnum involvement;
    public final WorkoutFrequencyEnum frequency;
    public final BelreBexTypeEnum type;
    public final List workoutTypes;

    public PlanSettings(int i, BelreBexGoalEnum belreBexGoalEnum, BelreBexTypeEnum belreBexTypeEnum, List workoutTypes, List items, WorkoutFrequencyEnum workoutFrequencyEnum, FitnessInvolvementEnum fitnessInvolvementEnum) {
        // 63 covers bits 1 through 32. For example, mask 31 lacks involvement and throws with the
        // RegistrationBelreBexPreferencesApiModelSerializer descriptor.
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, RegistrationBelreBexPreferencesApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.goal = belreBexGoalEnum;
        this.type = belreBexTypeEnum;
        this.workoutTypes = workoutTypes;
        // items is the fourth constructor argument, so it is decoded with the WorkoutDayEnum list
        // serializer, while workoutTypes uses the WorkoutTypeEnum list.
        this.items = items;
        this.frequency = workoutFrequencyEnum;
        this.involvement = fitnessInvolvementEnum;
    }
}
