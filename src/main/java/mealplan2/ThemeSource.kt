package mealplan2

/** The meal plan's API (MealPlanApiClient), as the compiled Koin definitions of app.di name it. */
typealias ThemeSource = mealplanremote.ThemeSource
