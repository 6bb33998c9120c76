package paywallmodel

/** How a paywall product is charged: once, by subscription, or in a way that the app does not know. */
enum class PaywallChargeType {
    OneTimePayment,
    Subscription,
    Unknown,
}
