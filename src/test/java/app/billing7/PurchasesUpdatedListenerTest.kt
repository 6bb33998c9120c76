/*
 * Checks how PurchasesUpdatedListener turns Play Billing's purchase callback into a store result
 * sent to a channel. Four mappings are covered: a purchase that is not pending becomes Success
 * with its product id and token, a pending one becomes Pending, USER_CANCELED becomes
 * UserCanceled, and any other failure becomes Failure with a text. The channel is unlimited, so
 * each result is buffered and tryReceive can read it right after the callback returns.
 */
package app.billing7

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.Failure
import store.Pending
import store.Success
import store.UserCanceled

/**
 * Runs under Robolectric so Purchase can parse its JSON with a working org.json. The config swaps
 * in the plain Application, so the app's own Application class is not started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchasesUpdatedListenerTest {

    private val results = Channel<Any>(Channel.UNLIMITED)
    private val listener = PurchasesUpdatedListener(results, 0)

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("msg").build()

    private fun purchase(json: String) = Purchase(json, "signature")

    @Test
    fun okPurchaseBecomesSuccessOrPendingByItsJson() {
        listener.onPurchasesUpdated(
            result(BillingClient.BillingResponseCode.OK),
            mutableListOf(purchase("""{"productId":"p1","purchaseToken":"t1","purchaseState":1,"acknowledged":false}"""))
        )
        // The JSON's productId and purchaseToken become the Success's first two fields.
        assertEquals(Success("p1", "t1", true), results.tryReceive().getOrNull())
        listener.onPurchasesUpdated(
            result(BillingClient.BillingResponseCode.OK),
            mutableListOf(purchase("""{"productId":"p1","purchaseToken":"t1","purchaseState":4}"""))
        )
        // Only the purchaseState differs from the first purchase, and a purchaseState of 4 makes
        // the listener send Pending.
        assertEquals(Pending.INSTANCE, results.tryReceive().getOrNull())
    }

    @Test
    fun cancelEmptyListAndErrorCodes() {
        // Cancelling needs no purchase list: null still maps to UserCanceled.
        listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null)
        assertEquals(UserCanceled.INSTANCE, results.tryReceive().getOrNull())
        listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), mutableListOf())
        // An OK with no purchases is treated as a failure, not a success.
        assertEquals(Failure("purchase is empty"), results.tryReceive().getOrNull())
        listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null)
        // Other codes give the response code, a colon and the debug message; ERROR is 6, so "6:
        // msg".
        assertEquals(Failure("6: msg"), results.tryReceive().getOrNull())
    }
}
