package app.cycle.domain

/** The cycle repository (ki.CycleRepository), as DefinitionFactory2's cycle use cases look it up. */
typealias CycleRepository = ki.CycleRepository
