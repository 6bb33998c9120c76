package app.purchase.product

/**
 * The product groups a paywall sells, each with the group id the products provider is asked for;
 * the workout plan's is the backend's default group (null: the one the remote config names).
 */
enum class ProductGroup(val groupId: String?) { Workout(null) }
