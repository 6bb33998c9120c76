package phase.state

import app.sync.PhaseLoader as Listener

/**
 * Keeps the given Listener as a read-only property.
 */
class CurrentPhaseHolder(val currentPhaseRepository: Listener) {
    /** Syncs the fitness plan's phases into the local store. */
    suspend operator fun invoke() = currentPhaseRepository.loadPhases()
}
