package events

import analytics.events.AnalyticsEvent
import tracking.BaseEvent

/** The workout's intro was closed: its parameters name the workout and its type. */
class IntroClosedEvent private constructor() : AnalyticsEvent("workoutIntroClosed"), BaseEvent {
    override val idKey = "workoutId"
    override val valueKey = "workoutType"

    companion object {
        @JvmField
        val INSTANCE = IntroClosedEvent()
    }
}
