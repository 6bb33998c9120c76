package app.coroutine.store

/** The phases' local store, PhaseRepository's first argument in DefinitionFactory2 (case 12). */
typealias CoroutineStateStore = app.phases.CurrentPhaseRepository
