package preferences

/** The meal plan's settings as the settings screen shows them (mealplan.MealPlanSettingsLambda): the profile's. */
typealias TrackerSettingsData = app.plan.preferences2.MealPlanPreferences
