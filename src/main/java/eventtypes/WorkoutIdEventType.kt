package eventtypes

import analytics.events.AnalyticsEvent
import events.DoneClickEvent
import tracking.KeyedEvent

/**
 * The finished workout's info closed (app.ui3.ActionCallbackLambda's case 12), sent with the
 * workout and the screen it was opened from under the keys of the congrats' other clicks.
 */
class WorkoutIdEventType private constructor() : AnalyticsEvent("closeClick"), KeyedEvent by DoneClickEvent {
    companion object {
        @JvmField
        val INSTANCE = WorkoutIdEventType()
    }
}
