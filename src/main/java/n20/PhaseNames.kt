package n20

import app.cycle.CyclePhase
import app.sylalio.android.R

/** A cycle phase's name, as the cycle phase indicator labels it for a plan that follows the cycle. */
fun cycleNameRes(phase: CyclePhase): Int = when (phase) {
    CyclePhase.Periods -> R.string.fitness_plan_periods
    CyclePhase.LateFollicular -> R.string.fitness_plan_follicular
    CyclePhase.EarlyLuteal -> R.string.fitness_plan_early_luteal
    CyclePhase.LateLuteal -> R.string.fitness_plan_late_luteal
}

/**
 * The same phase's name for a plan without a cycle, which runs over four weeks (the home's
 * four-week progress): one week for each phase, in the phases' order.
 */
fun planPhaseNameRes(phase: CyclePhase): Int = when (phase) {
    CyclePhase.Periods -> R.string.plan_phase_week_1
    CyclePhase.LateFollicular -> R.string.plan_phase_week_2
    CyclePhase.EarlyLuteal -> R.string.plan_phase_week_3
    CyclePhase.LateLuteal -> R.string.plan_phase_week_4
}
