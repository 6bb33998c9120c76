package mealplanmodel

/**
 * The meal plan's dietary style in the domain model (between the stored `mealpreferences.MealStyleKind` and the
 * settings' `mealplansettings.MealStyle`); `app.model4.ModelBundle` carries it as its primary value.
 */
enum class DietaryStyle { Omnivore, Vegetarian, Vegan, Unknown }
