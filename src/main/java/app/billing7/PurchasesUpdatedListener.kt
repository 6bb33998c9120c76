/*
 * Turns each billing-library purchase update into one result object and sends it on updateFlow
 * without suspending; the result of trySend is not checked. The kind value picks the result
 * family: 0 sends the store types, any other value sends the billing3 types. Only the response
 * code and the first purchase in the list shape the result. A pending state becomes Pending. Any
 * other purchase becomes Success with the first product, the token and a flag from the raw JSON. A
 * cancel becomes UserCancelled, and every other code becomes Failure.
 */
package app.billing7

import app.log.Logger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult as i_2
import com.android.billingclient.api.PurchasesUpdatedListener as p_2
import org.json.JSONObject
import store.Failure
import store.Pending
import store.Success
import store.UserCanceled as UserCancelled
import kotlinx.coroutines.channels.SendChannel as l_2

internal class PurchasesUpdatedListener(
    private val updateFlow: l_2<Any>,
    private val kind: Int
) : p_2 {

    override fun onPurchasesUpdated(
        billingResult: i_2,
        purchases: MutableList<Purchase>?
    ) {
        when (kind) {
            // Both branches log the same text; the lambda is passed to debugLazy instead of a
            // built string.
            0 -> Logger.debugLazy { "purchasesUpdatedListener: billingResult: $billingResult, purchases: $purchases" }
            else -> Logger.debugLazy { "purchasesUpdatedListener: billingResult: $billingResult, purchases: $purchases" }
        }
        val code = billingResult.responseCode
        when (code) {
            BillingClient.BillingResponseCode.OK -> {
                // getOrNull covers both a null list and an empty one, so each case sends the
                // "purchase is empty" Failure; purchases after the first are ignored.
                val purchase = purchases?.getOrNull(0)
                if (purchase == null) {
                    when (kind) {
                        0 -> updateFlow.trySend(Failure("purchase is empty"))
                        else -> updateFlow.trySend(billing3.Failure("purchase is empty"))
                    }
                } else {
                    val decoded = JSONObject(purchase.originalJson)
                    val isPurchasePending =
                        decoded.optInt("purchaseState", 1) == 4
                    if (isPurchasePending) {
                        when (kind) {
                            0 -> updateFlow.trySend(Pending.INSTANCE)
                            else -> updateFlow.trySend(billing3.Pending)
                        }
                    } else {
                        when (kind) {
                            0 -> updateFlow.trySend(
                                Success(
                                    purchase.products[0],
                                    purchase.purchaseToken,
                                    !decoded.optBoolean("acknowledged", true)
                                )
                            )

                            else -> updateFlow.trySend(
                                billing3.Success(
                                    purchase.products[0],
                                    purchase.purchaseToken,
                                    !decoded.optBoolean("acknowledged", true)
                                )
                            )
                        }
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                when (kind) {
                    0 -> updateFlow.trySend(UserCancelled.INSTANCE)
                    else -> updateFlow.trySend(billing3.UserCancelled)
                }
            }

            else -> {
                when (kind) {
                    // The code and the debug message are joined with a colon, e.g. code 6 with
                    // message "x" gives "6: x".
                    0 -> updateFlow.trySend(Failure("$code: ${billingResult.debugMessage}"))
                    else -> updateFlow.trySend(billing3.Failure("$code: ${billingResult.debugMessage}"))
                }
            }
        }
    }
}
