package app.analytics3

import app.cycle.CyclePhase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The phase the user is in today, as CartViewModel follows it from the stored profile
 * (the profile's cycleInfo.phase); null until a profile has been read.
 */
class PhaseStore {
    val currentPhase = MutableStateFlow<CurrentPhase?>(null)

    /** Today's phase of the cycle. */
    class CurrentPhase(val cyclePhase: CyclePhase)
}
