package phase.state

import app.ui.listeners.Listener

/**
 * Keeps the given Listener as a read-only property.
 */
class CurrentPhaseHolder(val currentPhaseRepository: Listener)
