package phases

/**
 * Local store of the current cycle phases.
 */
interface PhaseRepository
