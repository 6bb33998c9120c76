/*
 * Room entity for table workout: a String id with a duration in milliseconds and a video URL.
 */
package app.workout.play

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "workout")
data class RoomWorkoutPlayInfoEntity(
    @PrimaryKey val id: String,
    val durationInMillis: Long,
    val videoUrl: String
)
