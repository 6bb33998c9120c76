package app.billing8

/**
 * How a product is charged: once, or again each period (ChargeTypeApiModel's ONE_TIME_PAYMENT and
 * SUBSCRIPTION).
 */
enum class ChargeType {
    Onetime,
    Recurring,
}
