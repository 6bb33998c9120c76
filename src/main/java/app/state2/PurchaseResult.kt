package app.state2

/**
 * A purchase's outcome: PurchaseSuccess, PurchaseFailure, Pending or UserCanceled, all of which
 * extend State.
 */
typealias PurchaseResult = State

/** The outcome a purchase client hands back; the same results as PurchaseResult. */
typealias StoreState = State
