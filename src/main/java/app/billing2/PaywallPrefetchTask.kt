/*
 * Syncs purchases through the PurchasesSync instance taken from the global Koin container, which
 * must be started before this runs.
 */
package app.billing2

import app.purchases.PurchasesSync
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.paywallPrefetchTask() {
    GlobalContext.get().get<PurchasesSync>().syncPurchases()
}
