/*
 * Value holder for a purchase id, token and isNeedAcknowledge, compared field by field.
 */
package store

data class StorePurchaseInfo(
    val id: String,
    val token: String,
    val isNeedAcknowledge: Boolean
)
