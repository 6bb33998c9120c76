package currentphase

/**
 * Remote source of the current cycle phase.
 */
interface CurrentPhaseSource {
    /** The fitness plan's four phases with their activities, as the backend has them now. */
    suspend fun getCurrentPhase(): WorkoutPlanWrapper
}
