/*
 * Recomputes cycle progress from a profile and publishes it as the cart view model's distance
 * value, picking the calculator by the user's plan category.
 */
package app.analytics3

import user.PlanCategory
import profile.api.Profile
import progress.CyclePhaseProgress
import progress.CycleProgressCalculator
import progress.OkBelreBexCycleProgress

class DistanceCalculationCoroutine(@JvmField val cartViewModel: CartViewModel) : suspend (Profile) -> Unit {
    override suspend fun invoke(profile: Profile) {
        val distance = cartViewModel.distance
        val cycleInfo = profile.cycleInfo
        // RegularCycle uses duration, day number and phase; any other category uses duration,
        // period length (0 when tracking settings are null) and day number.
        val cycleProgressCalculator: CycleProgressCalculator = when (profile.user.planCategory) {
            PlanCategory.RegularCycle -> CyclePhaseProgress(cycleInfo.durationDays, cycleInfo.dayNumber, cycleInfo.phase)
            else -> OkBelreBexCycleProgress(cycleInfo.durationDays, profile.cycleTrackingSettings?.periodsDurationDays ?: 0, cycleInfo.dayNumber)
        }
        val progress = cycleProgressCalculator.calculate()
        distance.value = progress
    }
}
