/*
 * Refreshes the locally stored phase plans from a remote source. It fetches the current phase
 * plan, reads one snapshot of the plan config, maps four plan slots to workout plans for fixed
 * cycle phases, and hands the list to the local repository in one replace call.
 */
package app.coroutine.state

import planconfig.PlanConfigRepository as RemoteConfigRepository
import app.cycle.CyclePhase
import app.mapping.mapToWorkoutPlan
import app.phases.CurrentPhaseRepository
import currentphase.CurrentPhaseSource as CurrentPhaseRepositoryFlow
import app.sync.PhaseLoader
import app.workouts.FeedApi as WorkoutPlanRepository
import kotlinx.coroutines.flow.first

/**
 * Loads the current phases from the remote source and stores them in the local one
 */
internal class PhaseRepository(
    val local: CurrentPhaseRepository,
    val remote: CurrentPhaseRepositoryFlow,
    val workoutRepository: WorkoutPlanRepository,
    val planConfigRepository: RemoteConfigRepository
) : PhaseLoader {

    override suspend fun loadPhases() {
        // Fetched before the config, so a failure here skips the config read and leaves local data
        // untouched.
        val phases = remote.getCurrentPhase()
        // first() suspends until the config flow emits, then uses only that single value for all
        // four mappings.
        val config = planConfigRepository.observePlanConfig().first()
        val plans = listOf(
            phases.plan.breakfast.mapToWorkoutPlan(CyclePhase.Periods, config),
            phases.plan.lunch.mapToWorkoutPlan(CyclePhase.LateFollicular, config),
            phases.plan.dinner.mapToWorkoutPlan(CyclePhase.EarlyLuteal, config),
            phases.plan.snacks.mapToWorkoutPlan(CyclePhase.LateLuteal, config)
        )
        // The list order is breakfast, lunch, dinner, snacks, matching Periods, LateFollicular,
        // EarlyLuteal and LateLuteal.
        local.replacePhases(plans)
    }
}
