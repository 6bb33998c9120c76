package billing3

/**
 * The outcome of a purchase flow as the purchases-updated listener reports it: Success, Pending,
 * UserCancelled or Failure.
 */
sealed class PurchaseResult
