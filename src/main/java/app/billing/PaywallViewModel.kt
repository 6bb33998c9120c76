/*
 * Drives a paywall screen. loadProducts fetches the first product of a group, keeps it for buying,
 * and publishes formatted prices and a discount through uiState. A failed load or purchase puts a
 * retry action into errorState. purchase passes the kept product, source and activity to the
 * PurchaseHandler. refreshData can log a screen-closed event, then emits RefreshSignal.
 */
package app.billing

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics.events.PaywallPurchaseScreenClosedEvent
import app.events.PurchaseHandler
import shared.trackEvent
import app.log.Logger
import app.purchases.SuspendProvider as GetAvailableProducts
import app.state2.Product
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signals.RefreshSignal

class PaywallViewModel(
    internal val viewModelDelegate: PurchaseHandler,
    private val getAvailableProductsForPurchaseInteractor: GetAvailableProducts<List<Product>?>,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Holds empty price strings, a zero discount and no loading until loadProducts fills it in.
     */
    private val uiStateFlow =
        MutableStateFlow(UiState("", "", 0, false))
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Null means no error; each load and purchase clears it before starting.
     */
    internal val errorFlow = MutableStateFlow<RetryAction?>(null)
    val errorState = errorFlow.asStateFlow()

    /**
     * Must be assigned before refreshData(true) runs or a purchase is launched, since reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var source: String

    private var selectedProduct: Product? = null

    fun loadProducts(productGroupId: String) {
        uiStateFlow.update { it.copy(isLoading = true) }
        errorFlow.value = null
        viewModelScope.launch {
            // cancellation is rethrown, any other failure becomes a failed result
            val result: Result<Product> = try {
                // A null list (through !!) or an empty list (through first) throws here, so either
                // one becomes a failure with a retry rather than a crash.
                Result.success(getAvailableProductsForPurchaseInteractor.fetch(productGroupId)!!.first())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onFailure {
                    Logger.errorLazy(it) { "Error occurred while loading product. e: $it" }
                    // The retry re-runs the whole load for the same group id, and selectedProduct
                    // keeps any earlier value.
                    errorFlow.value = RetryStateFromAction { loadProducts(productGroupId) }
                    //представим, что продукт не получен и идем дальше
                }
                .onSuccess { product ->
                    selectedProduct = product
                    // Uses the default locale, so the decimal separator can differ by device;
                    // currency "$" with price 9.5 gives "$9.50".
                    val productPrice = String.format(
                        "%s%.2f",
                        product.currency,
                        product.price
                    )
                    var productPriceWithDiscount = productPrice
                    if(product.discountPercent != null) {
                        // Scales the price back up by the discount and ends it in .99; a price of
                        // 7.0 at 30 percent gives 7.0 / 70 * 100 = 10.0, so "$10.99".
                        productPriceWithDiscount = "${product.currency}${(product.price / (100 - product.discountPercent) * 100).toInt()}.99"
                    }

                    uiStateFlow.update {
                        it.copy(
                            oldPrice = productPriceWithDiscount,
                            priceWithDiscount = productPrice,
                            discount = (product.discountPercent ?: 0)
                        )
                    }
                }
            // Runs after either branch, so loading also stops on failure.
            uiStateFlow.update { it.copy(isLoading = false) }
        }
    }

    fun refreshData(trackScreenClosed: Boolean) {
        if(trackScreenClosed) {
            trackEvent(analytics, PaywallPurchaseScreenClosedEvent) { map: MutableMap<String, Any?>, event: PaywallPurchaseScreenClosedEvent -> map[event.productTypeKey] = "workoutPlan"; map[event.sourceKey] = source }
        }
        viewModelScope.launch {
            RefreshSignal.emit()
        }
    }

    fun purchase(activity: Activity) {
        errorFlow.value = null
        // With no loaded product it returns quietly, with the error already cleared.
        val product = selectedProduct ?: return
        viewModelScope.launch {
            viewModelDelegate.purchaseProduct(
                source = source,
                activity = activity,
                product = product,
                onFailure = { errorFlow.value = RetryStateFromHandler { purchase(activity) } },
                onComplete = {
                    RefreshSignal.emit()
                },
            )
        }
    }
}
