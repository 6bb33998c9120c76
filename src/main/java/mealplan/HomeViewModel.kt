package mealplan

/** The meal plan's registration questions (app.mealplan's step form), under the name the meal plan's screens import. */
typealias HomeViewModel = app.mealplan.HomeViewModel
