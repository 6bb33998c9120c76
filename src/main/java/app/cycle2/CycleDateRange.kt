package app.cycle2

/**
 * The cycle phase a scheduled phase event covers, in cycle order.
 */
enum class CycleDateRange {
    Periods,
    LateFollicular,
    EarlyLuteal,
    LateLuteal,
}
