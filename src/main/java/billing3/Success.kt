/*
 * A successful purchase result: the product id, its token, and whether the purchase still needs
 * acknowledging.
 */
package billing3

import billing3.PurchaseResult as ActionBar

public data class Success(
    public val productId: String,
    public val token: String,
    public val isNeedAcknowledge: Boolean,
) : ActionBar()
