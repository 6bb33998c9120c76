package app.cycle

/**
 * The four phases of a menstrual cycle, in cycle order; the Room and analytics mappers name them.
 */
enum class CyclePhase {
    Periods,
    LateFollicular,
    EarlyLuteal,
    LateLuteal,
}
