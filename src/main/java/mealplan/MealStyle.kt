package mealplan

/**
 * The meal style as the plan API sends it (serial name
 * app.sylalio.feature.plan.api.model.mealplan.MealStyle).
 */
enum class MealStyle { Omnivore, Vegetarian, Vegan, Unknown }
