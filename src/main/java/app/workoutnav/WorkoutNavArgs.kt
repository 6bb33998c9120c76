package app.workoutnav

import app.analytics.events.WorkoutOpenOrigin
import app.model.payload.WorkoutExtraModel
import app.parcel3.WorkoutEquipmentModel
import app.subscription.OpenWorkoutData
import app.subscription.WorkoutOpenSource
import app.widgets.WidgetSource
import app.workout5.MuscleGroup
import app.workout5.Workout

/**
 * What opening this workout takes (app.home.HomeViewModel.openWorkout): opened from [openOrigin],
 * the home's [widgetSource] as the 4Q onboarding's source, by its card or button
 * ([openWorkoutSource]). The target muscles are the API's values, read back as muscle groups.
 */
fun Workout.createNavArgs(
    openOrigin: WorkoutOpenOrigin,
    widgetSource: WidgetSource,
    openWorkoutSource: WorkoutOpenSource,
): OpenWorkoutData = OpenWorkoutData(
    workoutId = id,
    workoutDate = date,
    workoutTypeModel = type,
    source = openOrigin,
    q4OnboardingSource = widgetSource,
    duration = duration,
    calories = calories,
    imageUrl = image,
    workoutName = name,
    workoutAnalyticName = workoutAnalyticName,
    fitnessLevel = fitnessLevel,
    progressiveOverloadId = progressiveOverloadId,
    progressiveOverloadName = progressiveOverloadName,
    strengthPoints = bodyQualityPoints?.strength?.value ?: 0,
    coordinationPoints = bodyQualityPoints?.coordination?.value ?: 0,
    flexibilityPoints = bodyQualityPoints?.flexibility?.value ?: 0,
    endurancePoints = bodyQualityPoints?.endurance?.value ?: 0,
    equipment = equipment.map { WorkoutEquipmentModel(it.type, it.name) },
    openWorkoutSource = openWorkoutSource,
    muscleGroup = muscleGroup,
    targetMuscles = targetMuscles.mapNotNull { apiValue ->
        WorkoutExtraModel.entries.firstOrNull { it.apiValue == apiValue }
            ?.let { muscle -> MuscleGroup.entries.firstOrNull { it.name == muscle.name } }
    },
)
