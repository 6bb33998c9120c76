package app.analytics.events

import analytics.events.AnalyticsEvent

/** Where an event's press came from; sent under its [name] (app.analytics3.RestEventTracker). */
interface EventSource {
    val name: String
}

/** A workout card's state as the plan tab's card events send it ("state"). */
enum class WorkoutState(val currentState: String) {
    Completed("completed"),
    NotCompleted("notCompleted"),
}

/** A workout card pressed on the plan tab (app.analytics3.WorkoutEventTracker fills it). */
object WorkoutCardPressedEvent : AnalyticsEvent("workoutCardPressed")

/** A workout card's start button pressed on the plan tab. */
object StartWorkoutPressedEvent : AnalyticsEvent("startWorkoutPressed")

/**
 * Where a workout (or an active rest) was pressed on the home, as its press is tracked ("source"):
 * today's workout card or the plan's list.
 */
enum class ContentModel : EventSource { TodayWorkoutCard, WorkoutPlan }
