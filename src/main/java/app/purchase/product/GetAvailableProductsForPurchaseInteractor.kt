package app.purchase.product

import app.billing8.ChargeType
import app.purchases.SuspendProvider
import app.state2.Product
import app.ui.slot.SlotMarker
import billing.DurationUnit
import billing3.OneTimeProductDetails
import billing3.ProductPriceDetails
import billing3.SubscriptionProductDetails

/**
 * The products a server-driven paywall sells (app.paywall.PaywallViewModel): the app's product list for a
 * group (the backend's group at the store's prices), each as the paywall's [PurchaseProductInfo], whose
 * productId is the store's product id and whose details carry the store's price and the trial period.
 */
class GetAvailableProductsForPurchaseInteractor(
    private val availableProducts: SuspendProvider<List<Product>?>,
) : SlotMarker {
    suspend fun fetchProducts(groupId: String?): List<PurchaseProductInfo> =
        availableProducts.fetch(groupId).orEmpty().map { it.toPurchaseProductInfo() }

    private fun Product.toPurchaseProductInfo(): PurchaseProductInfo {
        val priceDetails = ProductPriceDetails(price.toFloat(), currency)
        val unit = when (durationUnit) {
            DurationUnit.DAY -> CalendarUnit.DAY
            DurationUnit.WEEK -> CalendarUnit.WEEK
            DurationUnit.MONTH -> CalendarUnit.MONTH
            DurationUnit.YEAR -> CalendarUnit.YEAR
            DurationUnit.LIFETIME -> null
        }
        return PurchaseProductInfo(
            productId = id,
            name = name,
            productDetails = if (isSubscription) SubscriptionProductDetails(id, priceDetails, trialPeriod)
            else OneTimeProductDetails(id, priceDetails),
            modules = listOf(feature),
            discountPercent = discountPercent,
            discount = null,
            caption = null,
            duration = unit?.let { PurchaseProductDuration(it, duration.toFloat()) },
            splitDurationUnit = null,
            chargeType = if (isSubscription) ChargeType.Recurring else ChargeType.Onetime,
            upsells = emptyList(),
            isDefault = isDefault,
            ltvPrice = ltvPrice.toString(),
            position = position,
            productType = null,
            revenue = revenue.toString(),
        )
    }
}
