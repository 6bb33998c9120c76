package app.mealplan2

/**
 * The plan tab's phase header item under the name the plan tab's list (app.mealplan2.PlanLazyContent) builds it:
 * WorkoutScreenLambda's variant 1, built with the header's twelve callbacks and the plan category's state.
 */
internal typealias PhaseHeaderContent = WorkoutScreenLambda
