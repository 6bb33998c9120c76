package app.mapping

import app.cycle.CyclePhase
import app.cycle2.CycleDateRange
import app.database.entity.PhaseRecord
import app.model.payload.MuscleGroupType
import app.model.payload.WorkoutEquipmentApiModel
import app.model.payload.WorkoutExtraModel
import app.model7.Dimensions
import app.training.PhaseDetails
import app.training.ScheduledActivity
import app.workout.diagram.BodyQualityPoints
import app.workout.diagram.CoordinationLevel
import app.workout.diagram.EnduranceLevel
import app.workout.diagram.FlexibilityLevel
import app.workout.diagram.StrengthLevel
import app.workout5.ActiveRest
import app.workout5.FitnessLevel
import app.workout5.MuscleGroup
import app.workout5.Workout
import app.workout5.WorkoutEquipment
import app.workout5.WorkoutTypeModel
import app.workout6.EquipmentType
import app.workout6.WorkoutPurpose
import currentphase.ExerciseGroupModel
import currentphase.WorkoutDetailModel
import kotlinx.datetime.LocalDate
import plan.PlanConfigModel

/**
 * One phase of the fitness plan as the backend sends it (a segment of api/v2/fitness-plan: its
 * dates and activities) as the phase store keeps it, of the cycle phase [phase]. An activity of
 * type ACTIVE_REST is an active rest, any other a workout; the activities keep their order. A
 * workout's type is the plan config's workout type of its first tag.
 */
fun ExerciseGroupModel.mapToWorkoutPlan(phase: CyclePhase, config: PlanConfigModel): PhaseDetails {
    val activities = (items as List<WorkoutDetailModel>)
    val (rests, workouts) = activities.partition { it.type == "ACTIVE_REST" }
    return PhaseDetails(
        phase = PhaseRecord(CycleDateRange.valueOf(phase.name), key, label),
        activities = activities.mapIndexed { index, activity ->
            ScheduledActivity(phase, activity.purpose(), activity.id, LocalDate.parse(activity.date), index)
        },
        workouts = workouts.map { it.toWorkout(config) },
        activeRests = rests.map {
            ActiveRest(it.id, it.name, LocalDate.parse(it.date), it.description.orEmpty(), it.imageUrl, it.purpose())
        },
    )
}

private fun WorkoutDetailModel.purpose() = WorkoutPurpose.valueOf(purpose.name)

private fun WorkoutDetailModel.toWorkout(config: PlanConfigModel): Workout {
    val tags = (tags as List<String>?).orEmpty()
    val type = tags.firstOrNull().orEmpty()
    return Workout(
        id = id,
        name = name,
        workoutAnalyticName = workoutAnalyticName,
        type = config.workoutType(type),
        date = LocalDate.parse(date),
        purpose = purpose(),
        image = imageUrl,
        isCompleted = isCompleted ?: false,
        tags = tags,
        fitnessLevel = fitnessLevel?.let { FitnessLevel.entries[it.ordinal] } ?: FitnessLevel.Beginner,
        progressiveOverloadId = progressiveOverloadId,
        progressiveOverloadName = progressiveOverloadName,
        bodyQualityPoints = bodyQualityPoints?.toPoints(),
        duration = duration.orEmpty(),
        calories = calories.orEmpty(),
        equipment = (equipment as List<WorkoutEquipmentApiModel>).map { WorkoutEquipment(EquipmentType.valueOf(it.type.name), it.name) },
        muscleGroup = muscleGroup.takeIf { it != MuscleGroupType.Unknown }?.let { MuscleGroup.valueOf(it.name) },
        targetMuscles = (targetMuscles as List<WorkoutExtraModel>).map { it.apiValue },
    )
}

/** The workout type of key [type] as the plan config names it; by its key where the config has none. */
fun PlanConfigModel.workoutType(type: String): WorkoutTypeModel =
    workoutTypes.firstOrNull { it.type == type }?.let { WorkoutTypeModel(it.analyticName, it.name, it.type) } ?: WorkoutTypeModel(type, type, type)

/** The API's points are strength, flexibility, endurance and coordination, in that order. */
fun Dimensions.toPoints() =
    BodyQualityPoints(StrengthLevel(width), EnduranceLevel(depth), CoordinationLevel(margin), FlexibilityLevel(height))
