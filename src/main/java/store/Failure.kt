/*
 * StoreProductResult failure case holding a reason string, compared by that reason.
 */
package store

data class Failure(
    val reason: String
) : StoreProductResult()
