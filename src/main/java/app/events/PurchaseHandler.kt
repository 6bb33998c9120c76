/*
 * A single purchase attempt is run and its result is routed by type. A failure is logged and calls
 * onFailure. A pending result only logs and returns. A success refreshes subscriptions, logs
 * revenue and then calls onComplete. A user cancel only logs. Any other result throws
 * NoWhenBranchMatchedException. At most one of the two suspend callbacks runs, and only after the
 * purchase call has returned.
 */
package app.events

import analytics.Analytics
import android.app.Activity
import app.analytics.events.GetMyPlanPressedEvent
import app.analytics.events.PurchaseSucceededEvent
import app.analytics2.AnalyticsEventTracker
import app.home.EventTrackingLambda
import app.log.Logger
import app.purchase.PurchaseMessageProvider
import app.state2.Pending
import app.state2.Product
import app.state2.PurchaseFailure
import app.state2.PurchaseSuccess
import app.state2.UserCanceled
import app.subscriptions3.SubscriptionsRefresher
import analytics3.RequestHandler
import app.billing.api.PurchaseClient
import revenue.PurchaseAnalyticsEvent
import shared.trackEvent

class PurchaseHandler(val analytics: Analytics, val purchaseProductInteractor: PurchaseClient, val fetchSubscriptionsUseCase: SubscriptionsRefresher, val getDeviceUUIDUseCase: RequestHandler) {
    suspend fun purchaseProduct(
        source: String,
        activity: Activity,
        product: Product,
        onFailure: suspend () -> Unit,
        onComplete: suspend () -> Unit
    ) {
        // The press is tracked before the purchase call, so it is recorded even when the purchase
        // fails or throws.
        trackEvent(analytics, GetMyPlanPressedEvent, AnalyticsEventTracker(source, 8))
        val result = purchaseProductInteractor.purchase(
            activity,
            product.id,
            product.isSubscription
        )
        if (result is PurchaseFailure) {
            Logger.errorLazy(null, PurchaseMessageProvider(result, 1), 3)
            onFailure()
        } else {
            // A pending result returns early, so neither onFailure nor onComplete runs.
            if (result == Pending.INSTANCE) {
                Logger.debugLazy(null, { "Purchase in pending state" }, 3)
                return
            }
            if (result is PurchaseSuccess) {
                Logger.debugLazy(null, PurchaseMessageProvider(result, 2), 3)
                // Discounted products skip the success event but are still refreshed and logged as
                // revenue below.
                if (product.discountPercent == null) {
                    trackEvent(analytics, PurchaseSucceededEvent, EventTrackingLambda(result, source, product))
                }
                // Subscriptions are refreshed before the revenue log and before onComplete, so
                // onComplete runs after this call returns.
                fetchSubscriptionsUseCase.refreshSubscriptions()
                // The product price is sent as a string with the currency fixed to "USD", whatever
                // the product is.
                analytics.logPurchase(
                    PurchaseAnalyticsEvent(
                        product.price.toString(),
                        "USD",
                        getDeviceUUIDUseCase.getOrCreateDeviceUuid(),
                        result.consumerId,
                        product.id
                    )
                )
                onComplete()
            } else if (result != UserCanceled.INSTANCE) {
                // Any result other than the four handled kinds throws here.
                throw NoWhenBranchMatchedException()
            } else {
                Logger.debugLazy(null, { "Purchase canceled by user" }, 3)
            }
        }
    }
}
