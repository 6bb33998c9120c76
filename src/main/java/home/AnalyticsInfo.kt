package home

import app.parcel3.WorkoutDescriptionNavigationModel
import app.workout.source.WorkoutSource
import app.workout8.PlayerScreenNavArgsWrapper

/**
 * The player's arguments for the workout a description shows (app.navigation.ComposableRoute's route 9
 * hands them to workout.WorkoutDescriptionScreen; its Start opens the player with them): the workout
 * and its analytics names, level, program, 4Q points, length, calories, equipment and muscle group,
 * opened from [source], with the intro shown when [showInfoScreen].
 */
fun analyticsInfo(model: WorkoutDescriptionNavigationModel, source: WorkoutSource, showInfoScreen: Boolean) = with(model) {
    PlayerScreenNavArgsWrapper(
        workoutId, source, previewWorkoutId, imageUrl, workoutName, workoutTypeAnalyticName,
        workoutAnalyticName, fitnessLevel, progressiveOverloadId, progressiveOverloadName, strengthPoints,
        coordinationPoints, flexibilityPoints, endurancePoints, showInfoScreen, duration, calories, equipment, muscleGroup,
    )
}
