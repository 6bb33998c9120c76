package app.model3

/** The kind of plan a product gives access to: the fitness plan, the meal plan or consultations. */
enum class PlanType { BelreBex, MealPlan, Consultations }
