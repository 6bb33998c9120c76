package app.rating

import app.analytics.events.WorkoutFeedback

/**
 * A finished workout's rating (the rate-workout sheet's stars), with its six fields. Nothing gives an
 * analytics name for it: it is named for what it reports.
 */
class WorkoutRated(
    workoutId: String?, workoutType: String?, workoutName: String?, workoutDifficulty: String?,
    progressiveOverloadId: String?, progressiveOverloadName: String?, rate: Int,
) : WorkoutFeedback(
    "workoutRated", workoutId, workoutType, workoutName, workoutDifficulty, progressiveOverloadId,
    progressiveOverloadName, rate, null,
)

/** The comment written on a workout's rating (the sheet's next step), named as [WorkoutRated] is. */
class WorkoutCommented(
    workoutId: String?, workoutType: String?, workoutName: String?, workoutDifficulty: String?,
    progressiveOverloadId: String?, progressiveOverloadName: String?, rate: Int, text: String,
) : WorkoutFeedback(
    "workoutCommented", workoutId, workoutType, workoutName, workoutDifficulty, progressiveOverloadId,
    progressiveOverloadName, rate, text,
)
