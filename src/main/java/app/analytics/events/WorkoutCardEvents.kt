package app.analytics.events

import analytics.events.AnalyticsEvent

/** Where an event's press came from; sent under its [name] (app.analytics3.RestEventTracker). */
interface EventSource {
    val name: String
}

/**
 * A workout card's state as the card events send it ("state"): done, not done, or none given (the
 * plan's list, app/ui/workout, presses a card as NoState).
 */
enum class ContentState(val currentState: String) {
    NoState("noState"),
    Completed("completed"),
    NotCompleted("notCompleted"),
}

/** The card's state under the name the plan tab's trackers use. */
typealias WorkoutState = ContentState

/** A workout card pressed on the plan tab (app.analytics3.WorkoutEventTracker fills it). */
object WorkoutCardPressedEvent : AnalyticsEvent("workoutCardPressed")

/** A workout card's start button pressed on the plan tab. */
object StartWorkoutPressedEvent : AnalyticsEvent("startWorkoutPressed")

/**
 * Where a workout (or an active rest) was pressed on the home, as its press is tracked ("source"):
 * today's workout card or the plan's list.
 */
enum class ContentModel : EventSource { TodayWorkoutCard, WorkoutPlan }
