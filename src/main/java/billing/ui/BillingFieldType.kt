package billing.ui

/** Which product value a paywall text field shows in place of its own text. */
enum class BillingFieldType {
    DURATION_AMOUNT, DURATION, ORIGINAL_PRICE, PRICE, PERIOD, ORIGINAL_UNIT_PRICE,
    ORIGINAL_PRICE_LABEL, PRICE_LABEL, DISCOUNT, SUBSCRIPTION_PERIOD, LOCALIZED_TEXT, Unknown
}
