/*
 * Holds a Listener as currentPhaseRepository and declares no behavior of its own.
 */
package phase.state

import app.ui.listeners.Listener

class CurrentPhaseRelay(val currentPhaseRepository: Listener)
