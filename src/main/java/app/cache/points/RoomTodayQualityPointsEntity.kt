/*
 * Room row keyed by a date string, with four nullable point values, one per quality.
 */
package app.cache.points

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomTodayQualityPointsEntity(
    @PrimaryKey(autoGenerate = false)
    val date: String,
    val strength: Int?,
    val flexibility: Int?,
    val endurance: Int?,
    val coordination: Int?
)
