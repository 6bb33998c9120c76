package events

import analytics.events.AnalyticsEvent
import tracking.KeyedEvent

/**
 * The congrats' Continue click (app.workout.congrats.WorkoutActionLambda), named as the tree's other
 * workout events are; its parameters name the workout and where it was started.
 */
object ContinueClickEvent : AnalyticsEvent("continueClick"), KeyedEvent {
    override val idKey = "workoutId"
    override val valueKey = "source"
}

/** The congrats' Claim click, with the same parameters. */
object ClaimClickEvent : AnalyticsEvent("claimClick"), KeyedEvent {
    override val idKey = "workoutId"
    override val valueKey = "source"
}

/** The congrats' Done click, with the same parameters. */
object DoneClickEvent : AnalyticsEvent("doneClick"), KeyedEvent {
    override val idKey = "workoutId"
    override val valueKey = "source"
}
