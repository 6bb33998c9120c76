package revenue

/** A bought purchase's revenue as the analytics log it: price, currency, device, order and product. */
class PurchaseAnalyticsEvent(
    val price: String,
    val currency: String,
    val deviceUuid: String,
    val orderId: String,
    val productId: String,
)
