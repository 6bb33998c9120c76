package app.phases

import app.training.PhaseDetails

/** The stored phases of the fitness plan (app.database.dao.RoomCurrentPhaseRepository). */
interface CurrentPhaseRepository {
    /** Replaces every stored phase, its activities, workouts and active rests with [phases]. */
    suspend fun replacePhases(phases: List<PhaseDetails>)
}
