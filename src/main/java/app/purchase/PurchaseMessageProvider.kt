/*
 * Builds a purchase log message lazily from a result. Variants 0, 1 and 3 expect a PurchaseFailure
 * and print its error, while other variants expect a PurchaseSuccess and print its product id; a
 * mismatch throws ClassCastException on invoke.
 */
package app.purchase

import app.state2.PurchaseResult
import app.state2.PurchaseFailure
import app.state2.PurchaseSuccess

class PurchaseMessageProvider(val purchaseResult: PurchaseResult, val variant: Int) : () -> String {
    override fun invoke(): String {
        return when (variant) {
            0 -> "Purchase failed: ${(purchaseResult as PurchaseFailure).error}"
            1 -> "Purchase failed: ${(purchaseResult as PurchaseFailure).error}"
            2 -> "Purchase success: ${(purchaseResult as PurchaseSuccess).productId}"
            3 -> "Purchase failed: ${(purchaseResult as PurchaseFailure).error}"
            else -> "Purchase success: ${(purchaseResult as PurchaseSuccess).productId}"
        }
    }
}
