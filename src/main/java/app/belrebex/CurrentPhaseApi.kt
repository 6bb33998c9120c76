package app.belrebex

import currentphase.WorkoutPlanWrapper

/** The fitness plan's current phases on the backend (api/v2/fitness-plan); its members are SyncStep's. */
interface CurrentPhaseApi {
    suspend fun fetchCurrentPhase(): WorkoutPlanWrapper
}
