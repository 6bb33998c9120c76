/*
 * Room entity for table workoutTimecode. Its rows link to a workout by workoutId, with no foreign
 * key declared.
 */
package app.workout.play

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "workoutTimecode")
class WorkoutPlaySegment(
    @PrimaryKey
    val id: Long,
    val workoutId: String,
    val type: TimeCodeType,
    val name: String,
    val duration: Long
)
