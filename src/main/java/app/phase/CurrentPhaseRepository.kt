/*
 * Implements CurrentPhaseSource by returning the SyncStep's fetchCurrentPhase result unchanged.
 */
package app.phase

import app.belrebex.SyncStep
import currentphase.CurrentPhaseSource
import currentphase.WorkoutPlanWrapper

class CurrentPhaseRepository(private val currentPhaseApi: SyncStep): CurrentPhaseSource {
    override suspend fun getCurrentPhase(): WorkoutPlanWrapper = currentPhaseApi.fetchCurrentPhase()
}
