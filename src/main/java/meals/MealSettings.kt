package meals

/** The meal style as the meal plan settings' lists name it: mealplan.MealStyle (app.sylalio.lambda.MultiLambda's rows read it). */
typealias MealStyle = mealplan.MealStyle

/** The meals a day as the meal plan settings' lists name it: mealplan.MealsPerDay. */
typealias MealsPerDay = mealplan.MealsPerDay
