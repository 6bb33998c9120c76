package app.cycle4

/**
 * The cycle phase of one stored day, in cycle order.
 */
enum class CycleDateFormat {
    Periods,
    LateFollicular,
    EarlyLuteal,
    LateLuteal,
}
