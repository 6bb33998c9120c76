package mealplan.room

/** The meal plan's Room entities store the same meal times as the domain model. */
typealias MealTime = ok.MealTime
