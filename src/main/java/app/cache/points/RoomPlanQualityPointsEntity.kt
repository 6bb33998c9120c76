/*
 * Room table row keyed by a plan's start-date string. It holds the earned and the possible points
 * for each of four qualities: strength, flexibility, endurance and coordination.
 */
package app.cache.points

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomPlanQualityPointsEntity(
    @PrimaryKey(autoGenerate = false)
    val planStartDate: String,

    val earnedStrength: Int,
    val earnedFlexibility: Int,
    val earnedEndurance: Int,
    val earnedCoordination: Int,

    val possibleStrength: Int,
    val possibleFlexibility: Int,
    val possibleEndurance: Int,
    val possibleCoordination: Int,
)
