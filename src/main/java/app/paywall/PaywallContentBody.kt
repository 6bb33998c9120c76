package app.paywall

/**
 * The paywall content's body (PaywallComposables.PaywallContent builds it with the style, the resolved callbacks,
 * the close type, the key, the JSON key and the features): ScreenContent's kind 1 constructor, which takes them in
 * that order.
 */
typealias PaywallContentBody = ScreenContent
