package weight

/** A weight answer in kilograms as the weight pickers keep it; null while unanswered (app.mealplan.MealPlanBuilder). */
@JvmInline
value class WeightValue(val kilograms: Float?)
