/*
 * Bundles cycle info with an optional active rest, workout and insight, any of which may be null.
 */
package app.serial.content

import app.cycle.CycleInfo
import app.workout5.ActiveRest
import app.workout5.Workout
import insight.model.Insight

data class TodayInfo(
    val cycle: CycleInfo,
    val activeRest: ActiveRest?,
    val workout: Workout?,
    val insight: Insight?
)
