package app.billing5

import android.app.Activity
import android.text.TextUtils
import store.Failure
import store.GetStoreProductParams
import store.ProductType
import com.google.android.gms.internal.measurement.t4_2
import d9.l1
import io.sentry.j3_2
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseFlowCoroutine(
    private val product: GetStoreProductParams,
    private val repository: BillingClientWrapper,
    private val activity: Activity
) {
    /**
     * Queries details for the single configured product, then hands a built flow request to
     * LaunchBillingFlowCoroutine on the main dispatcher; unknown ids are reported through
     * repository.results instead of thrown.
     */
    suspend fun run(client: d20.d_2): Any? {
        val product = listOf(
            j3_2().apply {
                e = this@PurchaseFlowCoroutine.product.id
                i = when (this@PurchaseFlowCoroutine.product.type) {
                    ProductType.INAPP -> "inapp"
                    ProductType.SUBS -> "subs"
                }
            }.e()
        )

        val request = wr.c_2()
        request.i(product)
        val details = client.l1(d20.r_2(request))

        // reference product
        val details1 = details.b?.firstOrNull() ?: return repository.results.trySend(
            Failure("Unknown product with id:" + this.product.id)
        )

        // selected plan
        val detailsParams = t4_2().apply {
            e = details1
            details1.a()?.let { i = it.c }
            // The first offer's token, when present, replaces the value taken from a(), so
            // subscription offers win over the one-time value.
            details1.h?.getOrNull(0)?.b?.let { offerToken ->
                i = offerToken
            }
        }
        // Both fields must be set before the params object is wrapped; a product with neither an
        // offer nor an a() entry stops here.
        if (detailsParams.e == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        if (detailsParams.i == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
        }

        val productDetailsParamsList = listOf(d20.g_2(detailsParams))
        val a2 = f6.a()
        val subscriptionUpdate = n3.b0_2()
        // Zero for both modes with c = true means no old purchase or external transaction id is
        // required by the checks further down.
        subscriptionUpdate.a_3 = 0
        subscriptionUpdate.b = 0
        subscriptionUpdate.c = true
        a2.f = subscriptionUpdate
        a2.d = ArrayList<Any>(productDetailsParamsList)

        val params = a2
        // Only d is ever filled above, so hasSkus is false and the SKU branch below is never taken
        // for this flow.
        val skus = params.e as ArrayList<*>?
        val hasSkus = skus != null && !skus.isEmpty()
        val productParams = params.d as List<*>?
        val hasProductParams = productParams != null && !productParams.isEmpty()
        require(hasSkus || hasProductParams) { "Details of the products must be provided." }
        require(!(hasSkus && hasProductParams)) { "Set SkuDetails or ProductDetailsParams, not both." }
        if (hasSkus) {
            require(!(params.e as ArrayList<*>).contains(null)) { "SKU cannot be null." }
            if ((params.e as ArrayList<*>).size > 1) {
                throw NullPointerException()
            }
        } else {
            val first = (params.d as List<*>)[0] as d20.g_2
            for (index in 0 until (params.d as List<*>).size) {
                val item = (params.d as List<*>)[index] as d20.g_2?
                    ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                if (index != 0) {
                    val itemDetails = item.a
                    // Every item after the first must share the first item's product type, except
                    // items typed "play_pass_subs".
                    if (itemDetails.d != first.a.d && itemDetails.d != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            val packageName = first.a.b.optString("packageName")
            for (item in params.d as List<d20.g_2>) {
                // Package names are compared only when neither side is "play_pass_subs"; an absent
                // packageName reads as an empty string.
                if (first.a.d != "play_pass_subs" && item.a.d != "play_pass_subs"
                    && packageName != item.a.b.optString("packageName")
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
        }

        val b = d20.h_2()
        if (hasSkus) {
            throw NullPointerException()
        }
        b.a = hasProductParams && !((params.d as List<*>)[0] as d20.g_2).a.b.optString("packageName").isEmpty()
        b.b = params.b as String?
        b.c = params.c as String?
        val f = params.f as n3.b0_2
        val oldSkuPurchaseToken = f.d as String?
        val empty = TextUtils.isEmpty(
            oldSkuPurchaseToken
        )
        // The second isEmpty call always sees null, so z reduces to "an old purchase token was
        // given".
        val z = (!empty || !TextUtils.isEmpty(
            null
        ))
        val externalTransactionId = f.e as String?
        val isEmpty = TextUtils.isEmpty(externalTransactionId)
        // An old token and an external transaction id are mutually exclusive; with c false,
        // exactly one of them is required.
        require(!(z && !isEmpty)) { "Please provide Old SKU purchase information(token/id) or original external transaction id, not both." }
        require(!(!f.c && !z && isEmpty)) { "Old SKU purchase information(token/id) or original external transaction id must be provided." }
        val subscriptionUpdateParams = k.k_2()
        subscriptionUpdateParams.i = oldSkuPurchaseToken
        subscriptionUpdateParams.d = f.a_3
        subscriptionUpdateParams.e = f.b
        subscriptionUpdateParams.v = externalTransactionId
        b.d = subscriptionUpdateParams
        val list = params.e as ArrayList<*>?
        b.f = if (list != null) ArrayList(list) else ArrayList<Any>()
        b.g = params.a
        val list2 = params.d as List<*>?
        b.e = if (list2 != null) {
            // A non-null list is copied into the library's immutable list; null falls back to its
            // shared empty instance.
            com.google.android.gms.internal.play_billing.e_2.D(list2)
        } else {
            com.google.android.gms.internal.play_billing.h_2.w
        }

        // The flow is launched on the main thread, since launching it needs the activity.
        return withContext(Dispatchers.Main) {
            LaunchBillingFlowCoroutine(client, activity, b).run(this)
        }
    }
}
