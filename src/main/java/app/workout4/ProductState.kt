package app.workout4

/**
 * Purpose of a stored workout or active rest, as in the plan.
 */
enum class ProductState { Main, Restorative, Rest, Unknown }
