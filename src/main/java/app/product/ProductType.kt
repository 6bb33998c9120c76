package app.product

/**
 * The kind of product a user has access to, as the backend's product access list names it
 * (MEAL_PLAN, FITNESS_PLAN, CONSULTATIONS); anything else is Unknown.
 */
enum class ProductType {
    MealPlan,
    BelreBex,
    Consultations,
    Unknown,
}
