package app.billing5

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope

/** Launches the store's purchase flow on the main thread; the purchase's outcome reaches the client's listener. */
class LaunchBillingFlowCoroutine(
    private val client: BillingClient,
    private val activity: Activity,
    private val params: BillingFlowParams,
) {
    fun run(scope: CoroutineScope): BillingResult = client.launchBillingFlow(activity, params)
}
