package events

import analytics.events.AnalyticsEvent
import app.analytics.events.BaseSourcedEvent

/**
 * The player's workout intro shown (app.player.WorkoutIntroSaveCoroutine, with
 * app.home.EventTrackingLambda's case 5): the workout, its type and the 4Q points it gives.
 */
class IntroInfoEvent private constructor() : AnalyticsEvent("workoutIntroShown") {
    val workoutIdKey = "workoutId"
    val workoutTypeKey = "workoutType"

    companion object {
        @JvmField
        val INSTANCE = IntroInfoEvent()
    }
}

/**
 * The congrats' workout result shown (app.workout.congrats.TrackWorkoutResultCoroutine, with
 * app.home.EventTrackingLambda's case 11): the workout, its type and the 4Q points it earned.
 */
object ShowCongratsEvent : AnalyticsEvent("workoutResultShown") {
    val workoutIdKey = "workoutId"
    val workoutTypeKey = "workoutType"
}

/**
 * The rate-us feedback sent (app.home.EventTrackingLambda's case 9): the rating, the source, the
 * text and whether the feedback was positive (feedbacktracking.FeedbackParams).
 */
object FeedbackSubmitted : BaseSourcedEvent("rateUsFeedbackSubmitted")
