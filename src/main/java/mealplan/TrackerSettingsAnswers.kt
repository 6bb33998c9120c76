package mealplan

import preferences.TrackerSettingsData

/** The meal preference, as MealPlanSettingsSection's rows read it (the stored meal style). */
val TrackerSettingsData.mealPreference get() = mealStyle
