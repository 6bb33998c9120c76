/*
 * Room row keyed by workout id, storing strength, flexibility, endurance and coordination points,
 * none of them nullable.
 */
package app.cache.points

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomWorkoutQualityPointsEntity(
    @PrimaryKey(autoGenerate = false)
    val workoutId: String,

    val strength: Int,
    val flexibility: Int,
    val endurance: Int,
    val coordination: Int,
)
