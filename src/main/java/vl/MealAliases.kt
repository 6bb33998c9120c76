package vl

/** The meal plan's answers under the names app.onboarding5.SubmitQuizLambda imports them by. */
typealias MealStyle = meal.MealStyle

typealias MealsPerDay = meal.MealsPerDay

typealias MealPlanRestrictions = mealplan.MealPlanRestrictions
