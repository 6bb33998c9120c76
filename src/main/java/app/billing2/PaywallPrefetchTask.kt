package app.billing2

import app.coroutine2.PurchasesSynchronizer
import kotlinx.coroutines.CoroutineScope

/**
 * Synchronizes purchases ahead of showing the paywall.
 */
suspend fun CoroutineScope.paywallPrefetchTask() {
    PurchasesSynchronizer.sync()
}
