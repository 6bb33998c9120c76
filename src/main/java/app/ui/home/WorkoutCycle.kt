package app.ui.home

/** The cycle the plan follows, as the home feed's list hands it to the plan's cards (HomeListBuilder). */
typealias WorkoutCycle = app.cycle4.CycleInfoRecord
