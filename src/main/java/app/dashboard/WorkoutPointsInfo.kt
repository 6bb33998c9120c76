/*
 * Holds two user properties alongside counts of base and bonus points.
 */
package app.dashboard

import analytics.events.UserProperty

class WorkoutPointsInfo(
    val possiblePointsProperty: UserProperty,
    val earnedPointsPercent: UserProperty,
    val basePoints: Int,
    val bonusPoints: Int
)
