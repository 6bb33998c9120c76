package util

import app.parcel3.WorkoutDescriptionNavigationModel
import app.workout.source.WorkoutSource
import app.workout8.PlayerScreenNavArgsWrapper

/**
 * The player's arguments for the workout that [this] describes, started from [source]; with
 * [showInfoScreen] the player first shows the workout's info (the home's start button, through the
 * Q4 onboarding, app.home.openWorkoutDataCoroutine).
 */
fun WorkoutDescriptionNavigationModel.toPlayerNavArgs(source: WorkoutSource, showInfoScreen: Boolean) =
    PlayerScreenNavArgsWrapper(
        workoutId, source, previewWorkoutId, imageUrl, workoutName, workoutTypeAnalyticName,
        workoutAnalyticName, fitnessLevel, progressiveOverloadId, progressiveOverloadName, strengthPoints,
        coordinationPoints, flexibilityPoints, endurancePoints, showInfoScreen, duration, calories, equipment, muscleGroup,
    )
