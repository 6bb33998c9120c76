package app.hormone

/**
 * The plan screen's two tabs: the fitness plan's workouts and the meal plan. The screen remembers
 * the picked one, starting on [BelreBex]; every tab but [BelreBex] lays out the meal plan.
 */
enum class HormoneTab { BelreBex, MealPlan }
