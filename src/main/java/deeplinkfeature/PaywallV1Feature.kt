package deeplinkfeature

/** The deep-linked feature named by the segment after "feature" (DeepLinkResolver.isPaywallV1DeepLink). */
enum class PaywallV1Feature {
    PaywallV1,
}
