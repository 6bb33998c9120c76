package app.purchase.product

/** The product groups a paywall sells; the workout plan's is the backend's default group. */
enum class ProductGroup { Workout }
