package app.cycle.settings

import app.cycle.CycleTrackingSettings

/**
 * Click callback that reads one duration from the settings at click time, so the value reported is
 * the current one, not one copied at construction.
 */
class CycleDurationClickAction(
    val onClick: (Int) -> Unit,
    val cycleTrackingSettings: CycleTrackingSettings,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 reports the period duration, any other kind the cycle duration.
        when (kind) {
            0 -> onClick(cycleTrackingSettings.periodsDurationDays)
            else -> onClick(cycleTrackingSettings.cycleDurationDays)
        }
    }
}
