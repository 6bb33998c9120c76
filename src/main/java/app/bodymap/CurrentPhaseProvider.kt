/*
 * Finds which cycle phase today falls in by counting days from cycleStartDate and splitting the
 * cycle into four consecutive ranges. The lengths of those ranges come from PhaseInfo.
 */
package app.bodymap

import kotlinx.datetime.LocalDate as w_2
import kotlinx.datetime.daysUntil
import app.cycle.CyclePhase
import dates.today

class CurrentPhaseProvider(
    private val cycleLength: Int,
    private val periodLength: Int,
    private val cycleStartDate: w_2,
) : Function0<CyclePhase> {

    override fun invoke(): CyclePhase {
        val dayInCycle = cycleStartDate.daysUntil(w_2.today())
        val phaseInfo = PhaseInfo(cycleLength, periodLength, dayInCycle)

        val follicularPeriod = cycleLength - periodLength - phaseInfo.lateLutealLength
        // For example, with cycleLength 28, periodLength 5 and both luteal lengths 7,
        // follicularPeriod is 16 and ovulationDay is 14. Days 0–4 are Periods, 5–13 LateFollicular
        // and 14–20 EarlyLuteal.
        val ovulationDay = follicularPeriod - phaseInfo.earlyLutealLength + periodLength
        val lutealPhase = phaseInfo.earlyLutealLength

        // dayInCycle is not wrapped by cycleLength, so every day at or past the end of the early
        // luteal range, including days beyond the cycle's end, reports LateLuteal.
        return when (dayInCycle) {
            in 0..<periodLength -> CyclePhase.Periods
            in periodLength..<ovulationDay -> CyclePhase.LateFollicular
            in ovulationDay..<lutealPhase + ovulationDay -> CyclePhase.EarlyLuteal
            else -> CyclePhase.LateLuteal
        }
    }
}
