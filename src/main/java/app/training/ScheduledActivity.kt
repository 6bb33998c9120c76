/*
 * Holds one planned activity: its type, its purpose, an identifier, a date and a sequence number.
 */
package app.training

import app.cycle.CyclePhase as ActivityType
import kotlinx.datetime.LocalDate as w_2
import app.workout6.WorkoutPurpose as ActivityPurpose

class ScheduledActivity(
    val type: ActivityType,
    val purpose: ActivityPurpose,
    val activityId: String,
    val date: w_2,
    val sequence: Int
)
