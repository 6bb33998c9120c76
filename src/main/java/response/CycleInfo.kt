package response

/** A day of the cycle as the cycle start prompt names it: app.cycle.CycleInfo. */
typealias CycleInfo = app.cycle.CycleInfo
