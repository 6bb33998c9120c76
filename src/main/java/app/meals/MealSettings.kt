package app.meals

/** The meal style as the meal plan step names it: mealplan.MealStyle. */
typealias MealStyle = mealplan.MealStyle

/** The meals a day as the meal plan step names them: mealplan.MealsPerDay. */
typealias MealsPerDay = mealplan.MealsPerDay
