package mealplan

/**
 * Meals per day as the plan API sends it (serial name
 * app.sylalio.feature.plan.api.model.mealplan.MealsPerDay).
 */
enum class MealsPerDay { Three, Four, Five, Unknown }
