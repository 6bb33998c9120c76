package progress

import app.cycle.CyclePhase

/**
 * How far into the current cycle the user is, from 0 (its first day) to 1 (past its last), as the
 * plan tab's phase graph places the day (app.analytics3.CartViewModel's distance).
 */
interface CycleProgressCalculator {
    fun calculate(): Float
}

/** A cycle plan's progress: the day's place in a cycle of [durationDays], in [phase]. */
class CyclePhaseProgress(
    private val durationDays: Int,
    private val dayNumber: Int,
    val phase: CyclePhase,
) : CycleProgressCalculator {
    override fun calculate(): Float = fraction(dayNumber, durationDays)
}

/**
 * Another plan's progress over the cycle that its periods settings give: a cycle of
 * [durationDays] whose first [periodsDurationDays] are the periods.
 */
class OkBelreBexCycleProgress(
    private val durationDays: Int,
    val periodsDurationDays: Int,
    private val dayNumber: Int,
) : CycleProgressCalculator {
    override fun calculate(): Float = fraction(dayNumber, durationDays)
}

private fun fraction(dayNumber: Int, durationDays: Int): Float =
    if (durationDays <= 0) 0f else ((dayNumber - 1).toFloat() / durationDays).coerceIn(0f, 1f)
