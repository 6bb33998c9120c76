package app.sync

/** Syncs the fitness plan's phases from the backend into the local store. */
interface PhaseLoader {
    suspend fun loadPhases()
}
