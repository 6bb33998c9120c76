package app.workout.play

/** A workout's play info row (its id, duration and video), under the name its compound query's lambda builds it by. */
typealias WorkoutPlayInfoEntity = RoomWorkoutPlayInfoEntity
