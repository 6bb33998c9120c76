package app.cycle.mapping

import app.cycle.CyclePhase
import app.cycle2.CycleDateRange

/** The app's phase of a phase read from the backend or from storage; both hold the same four. */
fun CycleDateRange.toCyclePhase(): CyclePhase = CyclePhase.valueOf(name)
