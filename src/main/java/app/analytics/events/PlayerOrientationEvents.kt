package app.analytics.events

import analytics.events.AnalyticsEvent

/** Tracked when the workout player turns to landscape; the change's source goes with it. */
object LandscapeOpened : AnalyticsEvent("landscapeOpened")

/** Tracked when a paused workout plays on. */
object WorkoutResumedEvent : AnalyticsEvent("workoutResumed")

/** What turned the player: the device, or the player's own button. */
enum class OrientationChangeSource(val value: String) { Device("device"), ButtonPressed("buttonPressed") }

/** The player's orientation, as analytics names it. */
enum class ScreenOrientation(val value: String) { Portrait("portrait"), Landscape("landscape") }

/** The orientation parameter of the player's events: the orientation under the name the event mappers give it. */
typealias OrientationParam = ScreenOrientation

/** The orientation of the player's video-pressed event (app.login.ScreenAction), under the name that click handler gives it. */
typealias WorkoutOrientation = ScreenOrientation
