/*
 * Describes a purchasable product with its store details, price and discount texts, duration,
 * charge type, upsells and display flags; hasCustomDetails inspects the wrapped store details.
 */
package app.purchase.product

import app.billing8.ChargeType

data class PurchaseProductInfo(
    val productId: String,
    val name: String,
    val productDetails: billing3.ProductDetails,
    val modules: List<Any>,
    val discountPercent: Int?,
    val discount: String?,
    val caption: String?,
    val duration: PurchaseProductDuration?,
    val splitDurationUnit: CalendarUnit?,
    val chargeType: ChargeType,
    val upsells: List<Any>,
    val isDefault: Boolean,
    val ltvPrice: String?,
    val position: Int?,
    val productType: String?,
    val revenue: String?,
) {
    /**
     * True only when productDetails is a subscription whose datePeriod is set; any other details
     * type gives false because the safe cast yields null.
     */
    fun hasCustomDetails(): Boolean {
        val subscriptionProductDetails =
            productDetails as? billing3.SubscriptionProductDetails
        return subscriptionProductDetails?.datePeriod != null
    }
}
