/*
 * Implements PhaseRepository, keeping the given Listener as a private property.
 */
package app.phase.data

import callbacks.Listener
import phases.PhaseRepository

class CurrentPhaseRepository(private val currentPhaseDao: Listener) :
    PhaseRepository
