package app.billing5

import android.content.Context
import app.listener2.ListenerMarker
import billing.listener.PurchasesChannelListener
import store.GetStoreProductParams
import store.ProductType
import store.StoreProductInfo
import d9.l1
import io.sentry.j3_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import app.log.Logger

class BillingClientWrapper(context: Context) : ListenerMarker {

    val scope = Mutex()

    @JvmField
    val results = Channel<Any>(Channel.CONFLATED)

    val client: d20.e_2 = d20.c_2(context).apply {
        c = PurchasesChannelListener(results, 0)
        a = z10.b_2()
    }.a()

    suspend fun queryProducts(
        client: d20.d_2,
        products: List<GetStoreProductParams>
    ): Any {

        // Returns early, so no query is sent for an empty list.
        if (products.isEmpty()) return emptyList<StoreProductInfo>()

        val productList = products.map {
            j3_2().apply {
                e = it.id
                i = when (it.type) {
                    ProductType.INAPP -> "inapp"
                    ProductType.SUBS -> "subs"
                }
            }.e()
        }

        val request = wr.c_2()
        request.i(productList)
        val details = client.l1(d20.r_2(request))
        val products1 = details.b ?: return emptyList<StoreProductInfo>()

        return products1.mapNotNull {
            // trial only records that an offer list exists, not that a free phase is in it.
            val b = it.h != null

            // Pricing comes from the first pricing phase of the first offer; without one it falls
            // back to a(), and products with neither are dropped.
            val pricing = it.h?.let { p0 ->
                (p0.getOrNull(0)?.c?.d as List<*>?)?.getOrNull(0) as d20.k_2?
            }?.let { phase ->
                Pair(phase.a, phase.b)
            } ?: run {
                it.a()?.let { p3 -> Pair(p3.a, p3.b) }
            } ?: return@mapNotNull null

            StoreProductInfo(
                pricePerUnit = pricing.first,
                originalId = it.c,
                currencyCode = pricing.second,
                trial = b
            )
        }
    }

    suspend fun runWithConnection(client: d20.e_2,
                                  arg: suspend (d20.d_2) -> Any?): Any? {
        // The mutex makes concurrent callers wait, so only one connection attempt runs at a time.
        return scope.withLock {
            // 2 means the client is already connected
            if (client.a == 2) {
                arg(client)
            } else {
                val resumed = AtomicBoolean()
                // After 5000 ms the wait is abandoned and arg still runs on a client that may not
                // be connected; a setup exception, though, propagates and skips arg.
                withTimeoutOrNull(5000L) {
                    ConnectionAwaitCoroutine(client, resumed).run(this)
                }
                arg(client)
            }
        }
    }

    suspend fun requestProducts(list: java.util.ArrayList<GetStoreProductParams>): Any? {

        Logger.log("requestProducts: $list")

        return runWithConnection(client) {
            queryProducts(client, list)
        }


    }

}
