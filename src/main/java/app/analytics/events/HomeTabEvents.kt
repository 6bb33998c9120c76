package app.analytics.events

import analytics.events.AnalyticsEvent
import analytics.events.EventParams

/** The home's avatar pressed (app.navigation.CallbackAction's case 7); the tab it was pressed on goes with it. */
object AvatarPressedEvent : AnalyticsEvent("avatarPressed")

/** The profile opened from the home's avatar; the tab it was opened from goes with it. */
object ProfileShownEvent : AnalyticsEvent("profileShown")

/** The home's today tab opened from the bottom bar. */
object TodaySectionShownEvent : AnalyticsEvent("todaySectionShown")

/** The home's current phase tab opened from the bottom bar. */
object CurrentPhaseSectionShownEvent : AnalyticsEvent("currentPhaseSectionShown")

/** The home tab an event was sent from, as its block hands it to Analytics.track: its analytics name under "screen". */
data class ScreenAction(val tabScreenName: String) : EventParams {
    override fun params(): Map<String, Any?> = mapOf("screen" to tabScreenName)
}

/** Where a workout card was pressed, under the name the today tab's card handler uses. */
typealias WorkoutCardEvent = ContentModel

/** Where a workout was opened from, as the player's arguments carry it, under the name the home's workout openers use. */
typealias WorkoutOpenOrigin = app.workout.source.WorkoutSource
