package app.cycle.phase

import app.cycle.CyclePhase
import app.cycle2.CycleDateRange

/** The stored form of a phase. */
fun CyclePhase.toLocalPhase(): CycleDateRange = CycleDateRange.valueOf(name)
