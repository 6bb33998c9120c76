package media

/**
 * The plan tab's tenth argument under the name app.mealplan2.PlanScreenWrapper gives it: the workout that is being
 * opened, which the plan route's content (app.duration.DurationSettingsScreen) hands the tab as a DurationUiState.
 */
typealias WorkoutImageProvider = app.subscription.DurationUiState
