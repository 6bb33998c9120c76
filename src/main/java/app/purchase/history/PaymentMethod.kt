package app.purchase.history

/**
 * How a purchase was paid; PayPall is spelled as the backend sends it.
 */
enum class PaymentMethod {
    GooglePlay,
    AppStore,
    Card,
    PayPall,
    GooglePay,
    ApplePay,
    Unknown,
}
