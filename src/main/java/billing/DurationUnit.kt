package billing

/**
 * The unit of a product's billing period, as the backend's DurationUnitApiModel names it
 * (DAY, WEEK, MONTH, YEAR, LIFETIME).
 */
enum class DurationUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    LIFETIME,
}
