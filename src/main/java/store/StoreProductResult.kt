package store

/**
 * The outcome of a store product request; Failure carries the reason it failed.
 */
abstract class StoreProductResult
