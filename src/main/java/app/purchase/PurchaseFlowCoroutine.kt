/*
 * Starts a store purchase for a consultation product and routes the result. A failure is logged
 * and emits an event wrapping a variant 0 action runner, so the purchase can be retried. Pending
 * and cancelled results are only logged. A success goes to handleSuccess. The loading flag is
 * cleared afterwards unless something throws first.
 */
package app.purchase

import android.app.Activity
import app.billing3.BillingPurchaseClient
import consultation.product.ConsultationProductModel
import consultation.product.PositiveButtonClickWrapper
import io.github.aakira.napier.Napier
import app.state2.Pending
import app.state2.PurchaseFailure
import app.state2.PurchaseSuccess
import app.state2.UserCanceled

class PurchaseFlowCoroutine(
    val activity: Activity,
    val productItem: ConsultationProductModel,
    val viewModel: BillingViewModel,
    val remindLater: Boolean,
) {

    suspend operator fun invoke() {
        val purchaseClient = viewModel.purchaseClient
        // If the client is not a BillingPurchaseClient, the cast throws and the loading flag is
        // left unchanged.
        val result = (purchaseClient as BillingPurchaseClient)
            .purchase(activity, productItem.productId, productItem.isSubscription)

        if (result is PurchaseFailure) {
            // The provider builds the failure text only when the logger invokes it.
            Napier.e(message = PurchaseMessageProvider(result, 0))
            val purchaseActionRunner = PositiveButtonClickWrapper(
                PurchaseActionRunner(0, viewModel, activity, productItem, remindLater)
            )
            viewModel.purchaseEvents.handle(purchaseActionRunner)
        } else if (result == Pending.INSTANCE) {
            Napier.i { "Purchase pending" }
        } else if (result is PurchaseSuccess) {
            viewModel.handleSuccess(result, productItem)
        } else {
            if (result != UserCanceled.INSTANCE) {
                // A result of any other type throws here, before the loading flag is reset.
                throw NoWhenBranchMatchedException()
            }
            Napier.i { "Purchase cancelled" }
        }
        viewModel.isLoadingState.value = false
    }
}
