package app.purchase.product

/**
 * The calendar unit of a product's period.
 */
enum class CalendarUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
}
