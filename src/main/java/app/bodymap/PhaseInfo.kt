package app.bodymap

/**
 * The luteal phase of a cycle of [cycleLength] days with a period of [periodLength], on its day
 * [dayInCycle], as CurrentPhaseProvider splits it: 14 days before the next cycle, from ovulation,
 * in two halves of 7 days (a 28-day cycle with a 5-day period ovulates on its day 14).
 */
data class PhaseInfo(val cycleLength: Int, val periodLength: Int, val dayInCycle: Int) {
    val earlyLutealLength: Int get() = 7
    val lateLutealLength: Int get() = 7
}
