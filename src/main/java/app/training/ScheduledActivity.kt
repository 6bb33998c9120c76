package app.training

import activity.ActivityType
import ee0.w_2
import purpose.ActivityPurpose

/**
 * The date uses type w_2; sequence is stored as given, unchecked.
 */
class ScheduledActivity(
    val type: ActivityType,
    val purpose: ActivityPurpose,
    val activityId: String,
    val date: w_2,
    val sequence: Int
)
