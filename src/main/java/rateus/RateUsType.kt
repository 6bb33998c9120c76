package rateus

/**
 * Which rate-us prompt the config asks for (ANDROID_RATE_US_TYPE, or a promo access code's type):
 * the app's own popup, the store's in-app review, or the popup and then the review.
 */
enum class RateUsType(val value: String) {
    CUSTOM("custom"),
    NATIVE("native"),
    CUSTOM_AND_NATIVE("custom_and_native"),
}
