package app.purchase.product

/**
 * How a paywall can be closed: with a cross, or with no close control (app.callbacks2.CloseType, the name the
 * paywall screens use; app.paywall2.SwitchMapHolder maps Cross to its first branch).
 */
enum class ProductStyle { Cross, None }
