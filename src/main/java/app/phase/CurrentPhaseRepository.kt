package app.phase

import app.belrebex.SyncStep
import currentphase.CurrentPhaseSource

class CurrentPhaseRepository(private val currentPhaseApi: SyncStep): CurrentPhaseSource {
}
