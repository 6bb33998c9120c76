/*
 * Room result type that loads a workout row plus every WorkoutPlaySegment row whose workoutId
 * equals its id.
 */
package app.workout.play

import androidx.room.Embedded
import androidx.room.Relation

class WorkoutPlayData(
    @Embedded
    val workout: RoomWorkoutPlayInfoEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "workoutId"
    )
    val timeCodes: List<WorkoutPlaySegment>
)
