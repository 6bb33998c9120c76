package app.analytics.events

import analytics.events.AnalyticsEvent

/* The profile settings' analytics events (app.profile.tracking's trackers fill their parameters). */

/** A setting's screen closed without its change confirmed. */
object SettingClosedEvent : AnalyticsEvent("settingClosed")

/** A setting's screen shown. */
object SettingPageShownEvent : AnalyticsEvent("settingPageShown")

/** A setting's entry pressed on the profile. */
object SettingPressedEvent : AnalyticsEvent("settingPressed")

/** The average cycle length changed (its old and new days). */
object LevelSelectedEvent : AnalyticsEvent("levelSelected")

/** The target weight changed (its old and new kilograms). */
object TargetWeightChangedEvent : AnalyticsEvent("targetWeightChanged")
