package store

/**
 * The outcome of a store purchase flow; Success is the completed purchase.
 */
abstract class StorePurchaseResult
