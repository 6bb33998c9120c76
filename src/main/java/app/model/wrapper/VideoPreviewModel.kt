package app.model.wrapper

import app.workout5.Workout
import workout.WorkoutPlayInfo

/**
 * Model for the video preview.
 */
data class VideoPreviewModel(
    val workout: Workout,
    val workoutPlayInfo: WorkoutPlayInfo
)
