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

/** A settings group pressed on the profile (its [SettingsGroup]). */
object SettingsGroupPressedEvent : AnalyticsEvent("settingsGroupPressed")

/** The training days changed (the old and new focus workout types). */
object DaysPerWeekEvent : AnalyticsEvent("daysPerWeek")

/** The number of training days chosen. */
object ExperienceSelectedEvent : AnalyticsEvent("experienceSelected")

/** The body areas to work on chosen. */
object WorkoutTypesChosenEvent : AnalyticsEvent("workoutTypesChosen")

/** The meal restrictions changed. */
object MealRestrictionsChangedEvent : AnalyticsEvent("mealRestrictionsChanged")

/** The meal style changed. */
object MealStyleChangedEvent : AnalyticsEvent("mealStyleChanged")

/** The number of meals a day changed. */
object MealTimesADayChangedEvent : AnalyticsEvent("mealTimesADayChanged")

/** The profile's groups of settings, as ProfileSectionClick reports them; [value] is how the events name it. */
enum class SettingsGroup(val value: String) {
    Help("help"),
    BelreBex("belreBex"),
    MealPlan("mealPlan"),
    PersonalDetails("personalDetails"),
    AppSettings("appSettings"),
}
