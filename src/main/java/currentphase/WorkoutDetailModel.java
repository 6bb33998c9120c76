/*
 * Holds one decoded workout entry with nineteen fields. Their bits in seenFields follow the
 * constructor's parameter order, from type as bit 0 to targetMuscles as bit 18. The constructor
 * first enforces the required mask and then copies each field. Absent optional fields get a
 * default: null for most, Unknown for purpose and muscleGroup, and the shared empty list for
 * equipment and targetMuscles.
 */
package currentphase;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.model7.Dimensions;
import app.model.payload.FitnessLevel;
import app.model.payload.MuscleGroupType;
import app.model.payload.WorkoutEquipmentApiModelSerializer;
import app.model.payload.WorkoutPurposeType;
import app.workout.serialization.WorkoutTargetMuscleTypeSerializer;

@Serializable
public final class WorkoutDetailModel {
    @NotNull
    public static final WorkoutDetailModelCompanion Companion = new WorkoutDetailModelCompanion();
    /**
     * Slots use the same positions as the bits. The non-null slots give enum serializers for
     * purpose (1), fitnessLevel (11) and muscleGroup (17), and list serializers for tags (8),
     * equipment (16) and targetMuscles (18).
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, WorkoutPurposeType.Companion.serializer(), null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, FitnessLevel.Companion.serializer(), null, null, null, null, new ArrayListSerializer(WorkoutEquipmentApiModelSerializer.INSTANCE), MuscleGroupType.Companion.serializer(), new ArrayListSerializer(WorkoutTargetMuscleTypeSerializer.INSTANCE)};
    public final String type;
    public final WorkoutPurposeType purpose;
    public final String id;
    public final String name;
    public final String workoutAnalyticName;
    public final String date;
    public final String description;
    public final String imageUrl;
    public final List tags;
    public final Boolean isCompleted;
    public final Dimensions bodyQualityPoints;
    public final FitnessLevel fitnessLevel;
    public final String progressiveOverloadId;
    public final String progressiveOverloadName;
    public final String duration;
    public final String calories;
    public final List equipment;
    public final MuscleGroupType muscleGroup;
    public final List targetMuscles;

    public WorkoutDetailModel(int seenFields, String type, WorkoutPurposeType purpose, String id, String name, String workoutAnalyticName, String date, String description, String imageUrl, List tags, Boolean isCompleted, Dimensions bodyQualityPoints, FitnessLevel fitnessLevel, String progressiveOverloadId, String progressiveOverloadName, String duration, String calories, List equipment, MuscleGroupType muscleGroup, List targetMuscles) {
        // Fails unless every required field bit is set.
        if (188 != (seenFields & 188)) {
            // 188 is binary 10111100, so id, name, workoutAnalyticName, date and imageUrl (bits 2,
            // 3, 4, 5 and 7) are required. Example: seenFields 180 lacks bit 3 (name), so 180 &
            // 188 = 180 and decoding fails.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 188, ActivityApiModelSerializer.INSTANCE.getDescriptor());
        }
        // Each optional field tests its own bit, so a value passed for an absent field is ignored:
        // seenFields 188 leaves type null, while 189 keeps it.
        if ((seenFields & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        // An absent purpose becomes WorkoutPurposeType.Unknown rather than null, so readers of
        // purpose need no null check for missing input.
        this.purpose = (seenFields & 2) == 0 ? WorkoutPurposeType.Unknown : purpose;
        // Required fields skip the bit test because the mask check above already guarantees their
        // bits are set.
        this.id = id;
        this.name = name;
        this.workoutAnalyticName = workoutAnalyticName;
        this.date = date;
        if ((seenFields & 0x40) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        this.imageUrl = imageUrl;
        if ((seenFields & 0x100) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }

        if ((seenFields & 0x200) == 0) {
            this.isCompleted = null;
        } else {
            this.isCompleted = isCompleted;
        }

        if ((seenFields & 0x400) == 0) {
            this.bodyQualityPoints = null;
        } else {
            this.bodyQualityPoints = bodyQualityPoints;
        }

        // Unlike purpose and muscleGroup, an absent fitnessLevel stays null.
        if ((seenFields & 0x800) == 0) {
            this.fitnessLevel = null;
        } else {
            this.fitnessLevel = fitnessLevel;
        }

        if ((seenFields & 0x1000) == 0) {
            this.progressiveOverloadId = null;
        } else {
            this.progressiveOverloadId = progressiveOverloadId;
        }

        if ((seenFields & 0x2000) == 0) {
            this.progressiveOverloadName = null;
        } else {
            this.progressiveOverloadName = progressiveOverloadName;
        }

        if ((seenFields & 0x4000) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }

        // This char literal is bit 15 (0x8000), which guards calories.
        if ((seenFields & '耀') == 0) {
            this.calories = null;
        } else {
            this.calories = calories;
        }

        // Missing lists become the shared empty list, so equipment and targetMuscles are never null from
        // absent input.
        this.equipment = (seenFields & 0x10000) == 0 ? EmptyList.INSTANCE : equipment;
        // An absent muscleGroup falls back to MuscleGroupType.Unknown, the same way purpose does.
        this.muscleGroup = (seenFields & 0x20000) == 0 ? MuscleGroupType.Unknown : muscleGroup;
        this.targetMuscles = (seenFields & 0x40000) == 0 ? EmptyList.INSTANCE : targetMuscles;
    }
}
