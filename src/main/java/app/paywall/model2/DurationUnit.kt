package app.paywall.model2

/**
 * The unit a paywall product's period, or its split price, is shown in.
 */
enum class DurationUnit {
    Day,
    Week,
    Month,
    Year,
}
