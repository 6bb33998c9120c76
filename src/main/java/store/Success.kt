/*
 * StorePurchaseResult success case holding productId, token and isNeedAcknowledge, compared field
 * by field.
 */
package store

data class Success(
    val productId: String,
    val token: String,
    val isNeedAcknowledge: Boolean
) : StorePurchaseResult()
