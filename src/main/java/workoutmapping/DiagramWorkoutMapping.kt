/*
 * Turns one payload detail from the diagram into the domain Workout, copying each field across and
 * resolving its type from the detail's url through the plan config. Enums cross by name, and
 * fitness level crosses by ordinal, so the payload and domain enums must keep matching names and
 * order.
 */
package workoutmapping

import app.mapping.toPoints
import app.mapping.workoutType
import app.model.payload.MuscleGroupType
import app.model.payload.PayloadDetailModel
import app.model.payload.WorkoutEquipmentApiModel
import app.model.payload.WorkoutExtraModel
import app.workout5.FitnessLevel
import app.workout5.MuscleGroup
import app.workout5.Workout
import app.workout5.WorkoutEquipment
import app.workout6.EquipmentType
import app.workout6.WorkoutPurpose
import plan.PlanConfigModel

/**
 * A workout of the 4Q diagram (user/4q/{id}/diagram: today's and those done) in its domain form
 * (app.obvabex.WorkoutPlanSyncer); its type as the plan config names it.
 */
@Suppress("UNCHECKED_CAST")
fun PayloadDetailModel.toWorkout(config: PlanConfigModel): Workout {
    // valueOf throws IllegalArgumentException for a name the domain enum lacks. An ordinal past
    // the end of FitnessLevel throws IndexOutOfBoundsException. An Unknown muscle group becomes
    // null rather than reaching valueOf.
    return Workout(
        id = detailId,
        name = detailTitle,
        workoutAnalyticName = detailSubtitle,
        type = config.workoutType(detailUrl),
        date = detailType,
        purpose = WorkoutPurpose.valueOf(detailStatus.name),
        image = detailLabel,
        isCompleted = detailEnabled,
        tags = detailItems as List<String>,
        fitnessLevel = FitnessLevel.entries[detailOwner.ordinal],
        progressiveOverloadId = detailNote,
        progressiveOverloadName = detailExtra,
        bodyQualityPoints = detailMeta.toPoints(),
        duration = detailStart,
        calories = detailEnd,
        equipment = (detailTags as List<WorkoutEquipmentApiModel>).map { WorkoutEquipment(EquipmentType.valueOf(it.type.name), it.name) },
        muscleGroup = detailKind.takeIf { it != MuscleGroupType.Unknown }?.let { MuscleGroup.valueOf(it.name) },
        targetMuscles = (detailLinks as List<WorkoutExtraModel>).map { it.apiValue },
    )
}
